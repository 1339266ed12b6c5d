/*
 * Binds the compute-power record screen's list and SwipeRefreshLayout into the activity's fields.
 * It sets no listeners, so unbind only nulls the two fields.
 */
package me.dradefen.client.mvp.v2.activity.v2_power_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ComputePowerRecordActivity_ViewBinding implements Unbinder {
  private ComputePowerRecordActivity target;

  @UiThread
  public ComputePowerRecordActivity_ViewBinding(ComputePowerRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComputePowerRecordActivity_ViewBinding(ComputePowerRecordActivity target, View source) {
    this.target = target;

    // The list is found under the generic recyclerview id and stored in mRvDailyTask. The id alone
    // decides which view is bound, whatever the field name.
    target.mRvDailyTask = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRvDailyTask'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target on the first unbind makes any further call throw.
    ComputePowerRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDailyTask = null;
    target.swipeRefresh = null;
  }
}
