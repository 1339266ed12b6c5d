/*
 * Connects a SettingPasswordActivity to its layout: two input fields and a confirm button are
 * found and stored in the activity, and clicks on confirm call its no-argument onViewClicked.
 * unbind clears those fields and the listener, and throws if it is called a second time.
 */
package me.dradefen.client.mvp.account.setting_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  private View viewBtnConfirm;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The ids et_setting_one and et_setting_two map to fields spelled differently, and that
    // mapping exists only in these lines.
    target.etSettingOne = Utils.findRequiredViewAsType(source, R.id.et_setting_one, "field 'etSettingOne'", EditText.class);
    target.etSettingTwo = Utils.findRequiredViewAsType(source, R.id.et_setting_two, "field 'etSettingTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since only one view routes here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSettingOne = null;
    target.etSettingTwo = null;
    target.btnConfirm = null;

    // Drops the listener, whose anonymous class holds the activity, before releasing the view
    // reference.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
