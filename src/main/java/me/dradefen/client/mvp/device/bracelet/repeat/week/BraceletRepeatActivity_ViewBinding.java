/*
 * Binds and clears BraceletRepeatActivity's rvList field for ButterKnife. The one-argument
 * constructor looks views up under the window's decor view.
 */
package me.dradefen.client.mvp.device.bracelet.repeat.week;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class BraceletRepeatActivity_ViewBinding implements Unbinder {
  private BraceletRepeatActivity target;

  @UiThread
  public BraceletRepeatActivity_ViewBinding(BraceletRepeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BraceletRepeatActivity_ViewBinding(BraceletRepeatActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with id rvList, so a layout change that drops it fails at
    // bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BraceletRepeatActivity target = this.target;
    // Unbinding twice is an error. The target is cleared first so later calls can detect this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
