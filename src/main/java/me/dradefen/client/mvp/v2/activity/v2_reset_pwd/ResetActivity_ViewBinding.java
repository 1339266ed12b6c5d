/*
 * Binds the password-reset screen's four edit texts (account, verification code, password,
 * repeated password) and three clickable views to ResetActivity, with every click going to its
 * onViewClicked. The button stored in the activity's btnRePwd is the one with layout id btnLogin,
 * and the field here that keeps it for listener removal is named after that id. Unbind nulls the
 * seven activity fields and then detaches the three listeners.
 */
package me.dradefen.client.mvp.v2.activity.v2_reset_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ResetActivity_ViewBinding implements Unbinder {
  private ResetActivity target;

  /**
   * Listener-holding fields are named after layout ids, not after the activity's field names.
   */
  private View viewBtnLogin;

  private View viewBtnVarify;

  private View viewTvCode;

  /**
   * The decor view is the lookup root, so the layout must be inflated first.
   */
  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etVarify = Utils.findRequiredViewAsType(source, R.id.etVarify, "field 'etVarify'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etRePwd = Utils.findRequiredViewAsType(source, R.id.etRePwd, "field 'etRePwd'", EditText.class);
    // The lookup message names btnRePwd, so a missing btnLogin id is reported under the field
    // name. The id onViewClicked sees for this button is R.id.btnLogin.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnRePwd' and method 'onViewClicked'");
    target.btnRePwd = Utils.castView(view, R.id.btnLogin, "field 'btnRePwd'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnVarify and tvCode also go to onViewClicked, which separates all three by their layout
    // ids.
    view = Utils.findRequiredView(source, R.id.btnVarify, "field 'btnVarify' and method 'onViewClicked'");
    target.btnVarify = Utils.castView(view, R.id.btnVarify, "field 'btnVarify'", Button.class);
    viewBtnVarify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    viewTvCode = view;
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
    // A second unbind throws because the first one nulls target here.
    ResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etVarify = null;
    target.etPwd = null;
    target.etRePwd = null;
    target.btnRePwd = null;
    target.btnVarify = null;
    target.tvCode = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnVarify.setOnClickListener(null);
    viewBtnVarify = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
  }
}
