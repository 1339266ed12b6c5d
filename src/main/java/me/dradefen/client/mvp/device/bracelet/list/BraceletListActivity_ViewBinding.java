/*
 * Binds and releases the rvList field of the device list screen. The one-argument constructor
 * searches the window's decor view. unbind clears the target and the field, and a second unbind
 * throws IllegalStateException.
 */
package me.dradefen.client.mvp.device.bracelet.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class BraceletListActivity_ViewBinding implements Unbinder {
  private BraceletListActivity target;

  @UiThread
  public BraceletListActivity_ViewBinding(BraceletListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BraceletListActivity_ViewBinding(BraceletListActivity target, View source) {
    this.target = target;

    // Fails with an exception naming field 'rvList' if the layout lacks a RecyclerView with this
    // id.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BraceletListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
