/*
 * Binds the QR image, address text and copy button of MyWalletRechargeActivity, and sends clicks
 * on the copy button and the back view to the activity's onViewClicked. The back view has no
 * activity field. viewIvBack is the only reference this binder keeps to it, and unbind uses that
 * reference to remove the listener.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class MyWalletRechargeActivity_ViewBinding implements Unbinder {
  private MyWalletRechargeActivity target;

  private View viewIvBack;

  private View viewTv_copy;

  @UiThread
  public MyWalletRechargeActivity_ViewBinding(MyWalletRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletRechargeActivity_ViewBinding(final MyWalletRechargeActivity target, View source) {
    this.target = target;

    View view;
    // ivQr and tv_address are display-only views, so they are looked up and cast in one step with
    // no listener.
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.ivQr, "field 'ivQr'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTv_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only, so the found view is not cast into any activity field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletRechargeActivity target = this.target;
    // Throws on repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;
    target.tvAddress = null;
    target.tvCopy = null;

    // Removing the listeners drops the activity references held by the anonymous listener classes.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTv_copy.setOnClickListener(null);
    viewTv_copy = null;
  }
}
