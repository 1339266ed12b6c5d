/*
 * Implements Butter Knife's Unbinder for LoginActivityV2. The constructor looks up each view by id
 * under the source view and stores it in the activity's package-private fields, and unbind() sets
 * those fields back to null. A binding can be cleared once: it keeps its target until unbind and
 * then drops it.
 */
package me.dradefen.client.mvp.account.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class LoginActivityV2_ViewBinding implements Unbinder {
  private LoginActivityV2 target;

  @UiThread
  public LoginActivityV2_ViewBinding(LoginActivityV2 target) {
    // Binding from the activity alone searches the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivityV2_ViewBinding(LoginActivityV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that error message.
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.account_layout, "field 'accountLayout'", LoginAccountLayout.class);
    target.smsLayout = Utils.findRequiredViewAsType(source, R.id.sms_layout, "field 'smsLayout'", LoginSmsLayout.class);
    target.tvPwdLogin = Utils.findRequiredViewAsType(source, R.id.tvPwdLogin, "field 'tvPwdLogin'", TextView.class);
    target.tvSmsLogin = Utils.findRequiredViewAsType(source, R.id.tvSmsLogin, "field 'tvSmsLogin'", TextView.class);
    target.llSmsWx = Utils.findRequiredViewAsType(source, R.id.llSmsWx, "field 'llSmsWx'", LinearLayout.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivityV2 target = this.target;
    // A second unbind() throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountLayout = null;
    target.smsLayout = null;
    target.tvPwdLogin = null;
    target.tvSmsLogin = null;
    target.llSmsWx = null;
    target.toolbar = null;
  }
}
