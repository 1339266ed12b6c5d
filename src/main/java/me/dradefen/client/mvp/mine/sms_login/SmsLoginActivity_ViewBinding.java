/*
 * Fills SmsLoginActivity's @BindView fields with the views found under a root view. The
 * ll_sms_next and btn_login clicks go to onViewClicked through ButterKnife's
 * DebouncingOnClickListener. unbind reverses this: it nulls every field and removes both click
 * listeners. A second call to unbind throws.
 */
package me.dradefen.client.mvp.mine.sms_login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class SmsLoginActivity_ViewBinding implements Unbinder {
  private SmsLoginActivity target;

  private View llSmsNextView;
  private View btnLoginView;

  @UiThread
  public SmsLoginActivity_ViewBinding(SmsLoginActivity target) {
    // The decor view is the default root, so the whole window's view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tvSmsInfo = Utils.findRequiredViewAsType(source, R.id.tv_sms_info, "field 'tvSmsInfo'", TextView.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.tvSms1 = Utils.findRequiredViewAsType(source, R.id.tv_sms_1, "field 'tvSms1'", TextView.class);
    target.tvSms2 = Utils.findRequiredViewAsType(source, R.id.tv_sms_2, "field 'tvSms2'", TextView.class);
    target.tvSms3 = Utils.findRequiredViewAsType(source, R.id.tv_sms_3, "field 'tvSms3'", TextView.class);
    target.tvSms4 = Utils.findRequiredViewAsType(source, R.id.tv_sms_4, "field 'tvSms4'", TextView.class);
    // Each clickable view is also kept in its own field, so unbind can remove its listener later.
    View view = Utils.findRequiredView(source, R.id.ll_sms_next, "field 'llSmsNext' and method 'onViewClicked'");
    target.llSmsNext = Utils.castView(view, R.id.ll_sms_next, "field 'llSmsNext'", LinearLayout.class);
    llSmsNextView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, which keeps a double tap from requesting two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSmsTime = Utils.findRequiredViewAsType(source, R.id.tv_sms_time, "field 'tvSmsTime'", TextView.class);
    target.tvSms5 = Utils.findRequiredViewAsType(source, R.id.tv_sms_5, "field 'tvSms5'", TextView.class);
    target.tvSms6 = Utils.findRequiredViewAsType(source, R.id.tv_sms_6, "field 'tvSms6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsLoginActivity target = this.target;
    // target is cleared before the fields are nulled, so any later unbind call fails with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmsInfo = null;
    target.etSmsCode = null;
    target.tvSms1 = null;
    target.tvSms2 = null;
    target.tvSms3 = null;
    target.tvSms4 = null;
    target.llSmsNext = null;
    target.btnLogin = null;
    target.tvSmsTime = null;
    target.tvSms5 = null;
    target.tvSms6 = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the click callbacks.
    llSmsNextView.setOnClickListener(null);
    llSmsNextView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
