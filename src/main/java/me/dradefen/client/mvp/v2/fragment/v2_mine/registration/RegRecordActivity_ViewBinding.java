/*
 * Fills RegRecordActivity's recyclerView and swipeRefresh fields from its layout by id and empties
 * them on unbind. The one-argument constructor passes the window decor view to the two-argument
 * constructor as the search root.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RegRecordActivity_ViewBinding implements Unbinder {
  private RegRecordActivity target;

  @UiThread
  public RegRecordActivity_ViewBinding(RegRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegRecordActivity_ViewBinding(RegRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
