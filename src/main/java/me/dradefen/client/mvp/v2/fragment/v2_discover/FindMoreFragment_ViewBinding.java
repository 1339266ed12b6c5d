/*
 * Binds FindMoreFragment's RecyclerView at rv_finds and its swipe-to-refresh layout, and nulls
 * both fields in unbind.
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

public class FindMoreFragment_ViewBinding implements Unbinder {
  private FindMoreFragment target;

  /**
   * Takes the fragment's root view as source. A missing or wrongly typed view at either id throws
   * with that field's description.
   */
  @UiThread
  public FindMoreFragment_ViewBinding(FindMoreFragment target, View source) {
    this.target = target;

    target.rvFinds = Utils.findRequiredViewAsType(source, R.id.rv_finds, "field 'rvFinds'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMoreFragment target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFinds = null;
    target.swipeRefresh = null;
  }
}
