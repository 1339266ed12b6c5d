/*
 * Looks up a back button image, a title text, a WebView and a progress bar in BitmanAppFragment's
 * root view, stores them in its fields, and clears all four in unbind. No click listeners are set
 * here, so unbinding only nulls fields.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import me.dradefen.client.R;

public class BitmanAppFragment_ViewBinding implements Unbinder {
  private BitmanAppFragment target;

  @UiThread
  public BitmanAppFragment_ViewBinding(BitmanAppFragment target, View source) {
    this.target = target;

    target.ivButtonBackward = Utils.findRequiredViewAsType(source, R.id.button_backward, "field 'ivButtonBackward'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'tvTitle'", TextView.class);
    // The webview field must hold the com.tencent.smtt.sdk WebView, not the platform class; a
    // platform WebView at this id fails the cast.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BitmanAppFragment target = this.target;
    // Throws if unbind is called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivButtonBackward = null;
    target.tvTitle = null;
    target.webview = null;
    target.progressBar = null;
  }
}
