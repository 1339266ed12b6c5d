/*
 * Binds PrivilegeDetailActivity's web view, toolbar and appointment text to its fields and
 * forwards taps on the appointment text to its no-argument onClick(). The constructor looks up
 * each id and throws if one is missing or has another type; unbind clears the fields and the
 * listener and can run only once.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.privilege_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import me.dradefen.client.R;

public class PrivilegeDetailActivity_ViewBinding implements Unbinder {
  private PrivilegeDetailActivity target;

  private View viewTv_appointment;

  @UiThread
  public PrivilegeDetailActivity_ViewBinding(PrivilegeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivilegeDetailActivity_ViewBinding(final PrivilegeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The layout must hold the smtt SDK WebView class here, not android.webkit.WebView, or the
    // cast fails.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // The toolbar is kept as a plain View, so no type check is made on it.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onClick'");
    target.tvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    viewTv_appointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.toolbar = null;
    target.tvAppointment = null;

    // Detaching the listener removes its captured reference to the activity.
    viewTv_appointment.setOnClickListener(null);
    viewTv_appointment = null;
  }
}
