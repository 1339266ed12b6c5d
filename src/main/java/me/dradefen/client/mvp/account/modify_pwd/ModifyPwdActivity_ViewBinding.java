/*
 * Connects a ModifyPwdActivity to its layout under Butter Knife's Unbinder contract. The
 * constructor finds three text fields and the reset button in the given view tree, stores them in
 * the activity, and routes reset-button clicks to onViewClicked. unbind reverses this once, and a
 * second call throws.
 */
package me.dradefen.client.mvp.account.modify_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View viewBtnResetPwd;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.etOldPwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", EditText.class);
    target.etReNewPwd = Utils.findRequiredViewAsType(source, R.id.etReNewPwd, "field 'etReNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnResetPwd, "field 'btnResetPwd' and method 'onViewClicked'");
    target.btnResetPwd = Utils.castView(view, R.id.btnResetPwd, "field 'btnResetPwd'", Button.class);
    // Kept so that unbind can detach the listener after the activity's own field has been nulled.
    viewBtnResetPwd = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // The target field doubles as the bound flag, so this check makes a second unbind fail at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etReNewPwd = null;
    target.btnResetPwd = null;

    viewBtnResetPwd.setOnClickListener(null);
    viewBtnResetPwd = null;
  }
}
