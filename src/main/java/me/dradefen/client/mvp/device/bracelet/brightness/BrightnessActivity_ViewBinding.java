/*
 * Binds BrightnessActivity's list view. The constructor looks up rvList under the given root, or
 * under the window's decor view when no root is passed, and stores it in the activity's field;
 * unbind clears that field again.
 */
package me.dradefen.client.mvp.device.bracelet.brightness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class BrightnessActivity_ViewBinding implements Unbinder {
  private BrightnessActivity target;

  @UiThread
  public BrightnessActivity_ViewBinding(BrightnessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrightnessActivity_ViewBinding(BrightnessActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrightnessActivity target = this.target;
    // A second unbind call finds target already null and throws, so unbind must run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
