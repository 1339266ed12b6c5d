/*
 * Binds the match screen's WebView, the class from com.tencent.smtt.sdk rather than
 * android.webkit, into the activity's webview field and nulls it on unbind.
 */
package me.dradefen.client.mvp.v2.activity.v2_match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import me.dradefen.client.R;

public class FindMatchActivity_ViewBinding implements Unbinder {
  private FindMatchActivity target;

  @UiThread
  public FindMatchActivity_ViewBinding(FindMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindMatchActivity_ViewBinding(FindMatchActivity target, View source) {
    this.target = target;

    // The element in the layout must be that SDK's WebView; an android.webkit.WebView there would
    // fail the type check and throw.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMatchActivity target = this.target;
    // One-shot: a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
