/*
 * Binds and releases the rvList field of the language screen. The one-argument constructor looks
 * the view up under the window's decor view. unbind clears both the target and the field, and a
 * second unbind throws IllegalStateException.
 */
package me.dradefen.client.mvp.device.bracelet.language;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class BraceletLanguageActivity_ViewBinding implements Unbinder {
  private BraceletLanguageActivity target;

  @UiThread
  public BraceletLanguageActivity_ViewBinding(BraceletLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BraceletLanguageActivity_ViewBinding(BraceletLanguageActivity target, View source) {
    this.target = target;

    // Fails with an exception naming field 'rvList' if the layout has no RecyclerView with this
    // id.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BraceletLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
