/*
 * Looks up the activity's list, refresh layout and empty-state text views by id in the window's
 * decor view, or in a given root. findRequiredViewAsType requires each of them to exist. unbind
 * nulls all three fields so the activity no longer holds them.
 */
package me.dradefen.client.mvp.wallet.his_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class HisRecordActivity_ViewBinding implements Unbinder {
  private HisRecordActivity target;

  @UiThread
  public HisRecordActivity_ViewBinding(HisRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HisRecordActivity_ViewBinding(HisRecordActivity target, View source) {
    this.target = target;

    target.rvHisRecord = Utils.findRequiredViewAsType(source, R.id.rv_his_record, "field 'rvHisRecord'", RecyclerView.class);
    target.sflHisRecord = Utils.findRequiredViewAsType(source, R.id.sfl_his_record, "field 'sflHisRecord'", SwipeRefreshLayout.class);
    target.tvRecordNo = Utils.findRequiredViewAsType(source, R.id.tv_record_no, "field 'tvRecordNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisRecordActivity target = this.target;
    // The target is cleared on the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHisRecord = null;
    target.sflHisRecord = null;
    target.tvRecordNo = null;
  }
}
