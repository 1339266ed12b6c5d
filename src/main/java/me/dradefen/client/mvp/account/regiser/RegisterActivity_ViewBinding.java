/*
 * Connects a RegisterActivity to its layout. It finds a register button, agreement and login
 * texts, several input fields, a register row, an auth-code image and a title text, and stores
 * each one in the activity. Four of them, the button, the login text, the row and the image,
 * forward clicks to a single onViewClicked along with the clicked view. unbind clears all thirteen
 * fields and the four listeners, and it refuses to run twice.
 */
package me.dradefen.client.mvp.account.regiser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewBtnRegister;

  private View viewTvLogin;

  private View viewLl_register;

  private View viewIv_authCode;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names both the field and the click method, and it appears in the exception
    // if the id is not found.
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input fields are found by id and cast to EditText in one step, so a view of another type
    // makes this throw.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.etPwdConfirm, "field 'etPwdConfirm'", EditText.class);
    target.etVarify = Utils.findRequiredViewAsType(source, R.id.etVarify, "field 'etVarify'", EditText.class);
    // The id uses an underscore while the field does not, so renaming either side must keep the
    // pairing made in this line.
    view = Utils.findRequiredView(source, R.id.ll_register, "field 'llRegister' and method 'onViewClicked'");
    target.llRegister = Utils.castView(view, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    viewLl_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_RealName, "field 'etRealName'", EditText.class);
    target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_LoginAccount, "field 'etLoginAccount'", EditText.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_inviteCode, "field 'etInviteCode'", EditText.class);
    // Routed the same way as the other clickable views: onViewClicked receives this ImageView and
    // must branch on it.
    view = Utils.findRequiredView(source, R.id.iv_authCode, "field 'ivAuthCode' and method 'onViewClicked'");
    target.ivAuthCode = Utils.castView(view, R.id.iv_authCode, "field 'ivAuthCode'", ImageView.class);
    viewIv_authCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named toolbar is bound to a TextView with id tv_bar, so the activity must declare
    // it as a TextView or a supertype.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'toolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegister = null;
    target.tvAgreement = null;
    target.tvLogin = null;
    target.etAccount = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.etVarify = null;
    target.llRegister = null;
    target.etRealName = null;
    target.etLoginAccount = null;
    target.etInviteCode = null;
    target.ivAuthCode = null;
    target.toolbar = null;

    // Each clickable view has its listener removed, so the view no longer holds the anonymous
    // class, which references the activity.
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewLl_register.setOnClickListener(null);
    viewLl_register = null;
    viewIv_authCode.setOnClickListener(null);
    viewIv_authCode = null;
  }
}
