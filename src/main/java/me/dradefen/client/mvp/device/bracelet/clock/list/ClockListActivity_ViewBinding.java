/*
 * Butter Knife binding for the alarm list screen: finds the required RecyclerView by id, stores it
 * in the activity's rvList field, and clears that field again on unbind.
 */
package me.dradefen.client.mvp.device.bracelet.clock.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ClockListActivity_ViewBinding implements Unbinder {
  private ClockListActivity target;

  @UiThread
  public ClockListActivity_ViewBinding(ClockListActivity target) {
    // With no root view given, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockListActivity_ViewBinding(ClockListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
