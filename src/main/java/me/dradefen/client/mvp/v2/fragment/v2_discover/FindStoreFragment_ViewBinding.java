/*
 * Binds FindStoreFragment's RecyclerView and swipe-to-refresh layout to its fields, and nulls both
 * in unbind.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class FindStoreFragment_ViewBinding implements Unbinder {
  private FindStoreFragment target;

  @UiThread
  public FindStoreFragment_ViewBinding(FindStoreFragment target, View source) {
    this.target = target;

    // The ids here are recyclerView and swipe_refresh, and the fragment field keeps the underscore
    // name swipe_refresh.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindStoreFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipe_refresh = null;
  }
}
