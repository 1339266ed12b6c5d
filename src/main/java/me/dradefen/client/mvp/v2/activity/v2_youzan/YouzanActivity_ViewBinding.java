/*
 * Finds the view with id webview and stores it in YouzanActivity's webview field, nulling it in
 * unbind. It expects the platform android.webkit.WebView, so a layout holding a different WebView
 * class fails the cast.
 */
package me.dradefen.client.mvp.v2.activity.v2_youzan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class YouzanActivity_ViewBinding implements Unbinder {
  private YouzanActivity target;

  @UiThread
  public YouzanActivity_ViewBinding(YouzanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouzanActivity_ViewBinding(YouzanActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouzanActivity target = this.target;
    // Throws if unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
