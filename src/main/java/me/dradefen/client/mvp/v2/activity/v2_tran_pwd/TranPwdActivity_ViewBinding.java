/*
 * Binds the back icon, title, password view and tip text of TranPwdActivity's layout to its
 * fields, and sends clicks on the back icon and the tip to the activity's onViewClicked. unbind
 * clears the four fields and detaches both listeners, after which this binder cannot be used
 * again.
 */
package me.dradefen.client.mvp.v2.activity.v2_tran_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.WhitePasswordView;

public class TranPwdActivity_ViewBinding implements Unbinder {
  private TranPwdActivity target;

  private View viewIv_back;

  private View viewTv_tip;

  @UiThread
  public TranPwdActivity_ViewBinding(TranPwdActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranPwdActivity_ViewBinding(final TranPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIv_back = view;
    // Both listeners pass the clicked view to the same handler, so onViewClicked distinguishes
    // back from tip by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view at password_view must be a WhitePasswordView; any other type fails the cast with an
    // exception naming passwordView.
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", WhitePasswordView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    viewTv_tip = view;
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
    TranPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.passwordView = null;
    target.tvTip = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // classes captured.
    viewIv_back.setOnClickListener(null);
    viewIv_back = null;
    viewTv_tip.setOnClickListener(null);
    viewTv_tip = null;
  }
}
