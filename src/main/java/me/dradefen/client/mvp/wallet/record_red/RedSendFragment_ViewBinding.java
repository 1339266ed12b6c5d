/*
 * Fills RedSendFragment's annotated view fields from the inflated layout and clears them again.
 * The constructor looks up each id in source and fails with the field name in the message if a
 * view is missing or has the wrong type. unbind nulls the same fields. The fragment gets this
 * object through ButterKnife.bind and calls unbind from onDestroyView.
 */
package me.dradefen.client.mvp.wallet.record_red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RedSendFragment_ViewBinding implements Unbinder {
  private RedSendFragment target;

  /**
   * Every lookup is required, so a missing id or mismatched type throws at bind time instead of
   * leaving a field null.
   */
  @UiThread
  public RedSendFragment_ViewBinding(RedSendFragment target, View source) {
    this.target = target;

    target.ivRecordHeader = Utils.findRequiredViewAsType(source, R.id.iv_record_header, "field 'ivRecordHeader'", ImageView.class);
    target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvRecordName'", TextView.class);
    target.tvRecordAidoc = Utils.findRequiredViewAsType(source, R.id.tv_record_aidoc, "field 'tvRecordAidoc'", TextView.class);
    target.llRecord1 = Utils.findRequiredViewAsType(source, R.id.ll_record_1, "field 'llRecord1'", LinearLayout.class);
    target.tvRecordInfo = Utils.findRequiredViewAsType(source, R.id.tv_record_info, "field 'tvRecordInfo'", TextView.class);
    target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'tvRecordNum'", TextView.class);
    target.tvRecordDescribe = Utils.findRequiredViewAsType(source, R.id.tv_record_describe, "field 'tvRecordDescribe'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.sflFragment = Utils.findRequiredViewAsType(source, R.id.sfl_fragment, "field 'sflFragment'", SwipeRefreshLayout.class);
    target.tvRecordNo = Utils.findRequiredViewAsType(source, R.id.tv_record_no, "field 'tvRecordNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedSendFragment target = this.target;
    // unbind works once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the references to the destroyed view tree; using any of these fields in the
    // fragment afterwards throws NullPointerException.
    target.ivRecordHeader = null;
    target.tvRecordName = null;
    target.tvRecordAidoc = null;
    target.llRecord1 = null;
    target.tvRecordInfo = null;
    target.tvRecordNum = null;
    target.tvRecordDescribe = null;
    target.rvRecord = null;
    target.sflFragment = null;
    target.tvRecordNo = null;
  }
}
