/*
 * Connects TokenRecordActivity's list and refresh views to their layout IDs, and clears them again
 * on unbind.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class TokenRecordActivity_ViewBinding implements Unbinder {
  private TokenRecordActivity target;

  @UiThread
  public TokenRecordActivity_ViewBinding(TokenRecordActivity target) {
    // With no view given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokenRecordActivity_ViewBinding(TokenRecordActivity target, View source) {
    this.target = target;

    // A missing ID or a wrong view type fails here with an exception that names the field.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
    target.swipe_refresh = null;
  }
}
