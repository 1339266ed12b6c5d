/*
 * Binds BraceletMainActivity's list and its swipe-to-refresh container into the activity's fields,
 * looking them up under the given root (the window's decor view by default). unbind nulls both
 * fields and marks the binding as spent.
 */
package me.dradefen.client.mvp.device.bracelet.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class BraceletMainActivity_ViewBinding implements Unbinder {
  private BraceletMainActivity target;

  @UiThread
  public BraceletMainActivity_ViewBinding(BraceletMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BraceletMainActivity_ViewBinding(BraceletMainActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or holds a view of
    // another type, so a layout without these ids cannot be bound.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BraceletMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSwipeRefresh = null;
  }
}
