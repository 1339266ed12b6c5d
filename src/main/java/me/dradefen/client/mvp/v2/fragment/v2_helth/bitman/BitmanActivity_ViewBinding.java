/*
 * Finds the required webview in a BitmanActivity's layout and stores it in the activity's webview
 * field. On unbind it nulls that field and drops the activity reference, throwing if this was
 * already done.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.bitman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import me.dradefen.client.R;

public class BitmanActivity_ViewBinding implements Unbinder {
  private BitmanActivity target;

  @UiThread
  public BitmanActivity_ViewBinding(BitmanActivity target) {
    // This form searches the window's decor view, so it finds the webview only once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BitmanActivity_ViewBinding(BitmanActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BitmanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
