/*
 * Connects PhonePassActivity's views to its fields and routes taps on the area code row, the
 * code-sending text and the login button to the one onViewClicked(View) method, which receives the
 * tapped view. Each lookup throws when an id is missing or the view has a different type, so
 * binding must come after setContentView. The three clickable views are cached so that unbind,
 * which may be called only once, can remove their listeners after it nulls the seven activity
 * fields.
 */
package me.dradefen.client.mvp.wallet.phone_pass;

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

public class PhonePassActivity_ViewBinding implements Unbinder {
  private PhonePassActivity target;

  /**
   * Kept only for unbind, because each of these views holds a listener that captures the activity.
   */
  private View viewTvBindCode;

  private View viewBtnLogin;

  private View viewLlAreaCode;

  @UiThread
  public PhonePassActivity_ViewBinding(PhonePassActivity target) {
    // Uses the decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhonePassActivity_ViewBinding(final PhonePassActivity target, View source) {
    this.target = target;

    View view;
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    // The message names both the field and the click method, so a missing llAreaCode reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.llAreaCode, "field 'llAreaCode' and method 'onViewClicked'");
    target.llAreaCode = Utils.castView(view, R.id.llAreaCode, "field 'llAreaCode'", LinearLayout.class);
    viewLlAreaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.etVerifiCode = Utils.findRequiredViewAsType(source, R.id.etVerifiCode, "field 'etVerifiCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBindCode, "field 'tvBindCode' and method 'onViewClicked'");
    target.tvBindCode = Utils.castView(view, R.id.tvBindCode, "field 'tvBindCode'", TextView.class);
    viewTvBindCode = view;
    // Same debounced handler as the one above: a second tap before the main thread resets the
    // shared flag is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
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
    PhonePassActivity target = this.target;
    // A second unbind throws here instead of failing later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvCode = null;
    target.llAreaCode = null;
    target.tvAccount = null;
    target.etVerifiCode = null;
    target.tvBindCode = null;
    target.btnLogin = null;

    // Listeners are removed before the references are dropped, so the views stop pointing at the
    // activity.
    viewTvBindCode.setOnClickListener(null);
    viewTvBindCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewLlAreaCode.setOnClickListener(null);
    viewLlAreaCode = null;
  }
}
