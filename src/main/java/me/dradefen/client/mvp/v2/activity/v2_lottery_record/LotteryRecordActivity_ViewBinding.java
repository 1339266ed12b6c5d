/*
 * Binds the lottery record screen's list and its SwipeRefreshLayout into the activity's fields; no
 * listeners are set, so unbind only nulls the two fields.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class LotteryRecordActivity_ViewBinding implements Unbinder {
  private LotteryRecordActivity target;

  @UiThread
  public LotteryRecordActivity_ViewBinding(LotteryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryRecordActivity_ViewBinding(LotteryRecordActivity target, View source) {
    this.target = target;

    // The list is found under the generic recyclerview id, which the compute-power record binding
    // also uses. Each lookup runs in its own activity's layout.
    target.mRvLotteryRecord = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRvLotteryRecord'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordActivity target = this.target;
    // A second unbind throws, because the first one nulls target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLotteryRecord = null;
    target.swipeRefresh = null;
  }
}
