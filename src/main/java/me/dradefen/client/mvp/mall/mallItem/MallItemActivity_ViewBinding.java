/*
 * Binds MallItemActivity's WebView field from the given root; unbind sets it back to null and
 * throws if called twice.
 */
package me.dradefen.client.mvp.mall.mallItem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import me.dradefen.client.R;

public class MallItemActivity_ViewBinding implements Unbinder {
  private MallItemActivity target;

  @UiThread
  public MallItemActivity_ViewBinding(MallItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallItemActivity_ViewBinding(MallItemActivity target, View source) {
    this.target = target;

    // The expected class is the smtt SDK WebView, not the platform one, so the layout must use
    // that widget for the webview id.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
