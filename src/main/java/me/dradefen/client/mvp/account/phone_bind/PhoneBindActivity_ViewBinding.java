/*
 * Connects a PhoneBindActivity to its layout: two input fields, a login button, a bind-code text,
 * a code text and an area-code row are found and stored in the activity. Three of them, the
 * button, the bind-code text and the area-code row, send clicks to the same onViewClicked and pass
 * along the clicked view. unbind clears every field and listener, and it may run only once.
 */
package me.dradefen.client.mvp.account.phone_bind;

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

public class PhoneBindActivity_ViewBinding implements Unbinder {
  private PhoneBindActivity target;

  private View viewTvBindCode;

  private View viewLlAreaCode;

  private View viewBtnLogin;

  @UiThread
  public PhoneBindActivity_ViewBinding(PhoneBindActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneBindActivity_ViewBinding(final PhoneBindActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etVerifiCode = Utils.findRequiredViewAsType(source, R.id.etVerifiCode, "field 'etVerifiCode'", EditText.class);
    // Throws if btnLogin is absent, and the quoted text names both the field and the click method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onViewClicked has to tell the three sources apart, for
        // example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBindCode, "field 'tvBindCode' and method 'onViewClicked'");
    target.tvBindCode = Utils.castView(view, R.id.tvBindCode, "field 'tvBindCode'", TextView.class);
    viewTvBindCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for reading only, with no click listener.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAreaCode, "field 'llAreaCode' and method 'onViewClicked'");
    target.llAreaCode = Utils.castView(view, R.id.llAreaCode, "field 'llAreaCode'", LinearLayout.class);
    viewLlAreaCode = view;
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
    PhoneBindActivity target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etVerifiCode = null;
    target.btnLogin = null;
    target.tvBindCode = null;
    target.tvCode = null;
    target.llAreaCode = null;

    // The listeners are removed in a different order from the one they were set in, but each of
    // the three is cleared before its reference is dropped.
    viewTvBindCode.setOnClickListener(null);
    viewTvBindCode = null;
    viewLlAreaCode.setOnClickListener(null);
    viewLlAreaCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
