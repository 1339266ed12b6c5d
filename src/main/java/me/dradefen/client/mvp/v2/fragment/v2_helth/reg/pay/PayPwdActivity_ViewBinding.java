/*
 * Binds the back icon, title, password view and tip of PayPwdActivity, and sends back-icon taps to
 * its onViewClicked. Unbind nulls the four fields, removes the back icon's listener and throws if
 * run twice.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg.pay;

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

public class PayPwdActivity_ViewBinding implements Unbinder {
  private PayPwdActivity target;

  private View viewIv_back;

  @UiThread
  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up first and is the only view given a listener. The other three are
    // plain lookups that throw if the layout lacks them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The password view must be a WhitePasswordView; any other widget under this id fails the type
    // check during binding.
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", WhitePasswordView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.passwordView = null;
    target.tvTip = null;

    // viewIv_back keeps the view reachable for listener removal after ivBack has been nulled
    // above.
    viewIv_back.setOnClickListener(null);
    viewIv_back = null;
  }
}
