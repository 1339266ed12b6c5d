/*
 * Attaches the layout's webview to an AskDoctorActivity's webview field and clears it again on
 * unbind. Construct it only after the activity's content view is set, and call unbind at most
 * once.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.askdoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import me.dradefen.client.R;

public class AskDoctorActivity_ViewBinding implements Unbinder {
  private AskDoctorActivity target;

  @UiThread
  public AskDoctorActivity_ViewBinding(AskDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskDoctorActivity_ViewBinding(AskDoctorActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskDoctorActivity target = this.target;
    // Because target is nulled just below, a second unbind reaches this check and throws, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
