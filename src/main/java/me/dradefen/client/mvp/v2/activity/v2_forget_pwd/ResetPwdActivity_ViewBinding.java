/*
 * Binds ResetPwdActivity's form to its layout with ButterKnife. Five views go straight into
 * activity fields, and tvVerifiCode, llAreaCode and btnCommit each forward debounced clicks to the
 * activity's onClick(View). Only tvVerifiCode is both a field and a click target; the other two
 * are held only by this binding. unbind() therefore clears the activity fields first and then
 * removes the listeners through its own references.
 */
package me.dradefen.client.mvp.v2.activity.v2_forget_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View viewTvVerifiCode;

  private View viewLlAreaCode;

  private View viewBtnCommit;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.etVerifiCode = Utils.findRequiredViewAsType(source, R.id.etVerifiCode, "field 'etVerifiCode'", EditText.class);
    target.etFirstPwd = Utils.findRequiredViewAsType(source, R.id.etFirstPwd, "field 'etFirstPwd'", EditText.class);
    target.etAgainPwd = Utils.findRequiredViewAsType(source, R.id.etAgainPwd, "field 'etAgainPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvVerifiCode, "field 'tvVerifiCode' and method 'onClick'");
    target.tvVerifiCode = Utils.castView(view, R.id.tvVerifiCode, "field 'tvVerifiCode'", TextView.class);
    viewTvVerifiCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llAreaCode and btnCommit are looked up only for their listeners; the description names just
    // the method, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.llAreaCode, "method 'onClick'");
    viewLlAreaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onClick'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A second unbind() throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.tvCode = null;
    target.etVerifiCode = null;
    target.etFirstPwd = null;
    target.etAgainPwd = null;
    target.tvVerifiCode = null;

    // Each anonymous listener captured target, so removing the listeners stops clicks from
    // reaching onClick after the activity's fields are null.
    viewTvVerifiCode.setOnClickListener(null);
    viewTvVerifiCode = null;
    viewLlAreaCode.setOnClickListener(null);
    viewLlAreaCode = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
