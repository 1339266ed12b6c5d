/*
 * Binds and clears the seven view fields of LotteryRecordDetailActivity. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor looks each id up
 * under the given root. findRequiredViewAsType throws if an id is missing or has the wrong type,
 * so all seven ids must exist in the layout. unbind nulls the fields and may run only once.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_record_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class LotteryRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null afterwards marks the bindings as released.
   */
  private LotteryRecordDetailActivity target;

  @UiThread
  public LotteryRecordDetailActivity_ViewBinding(LotteryRecordDetailActivity target) {
    // Searching the decor view means the content layout must already be set, as onCreate does
    // before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryRecordDetailActivity_ViewBinding(LotteryRecordDetailActivity target, View source) {
    this.target = target;

    target.tvSentTime = Utils.findRequiredViewAsType(source, R.id.tv_sent_time, "field 'tvSentTime'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.tv_receive_addr, "field 'tvReceiveAddr'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.layout_receiveAddress = Utils.findRequiredViewAsType(source, R.id.layout_receiveAddress, "field 'layout_receiveAddress'", LinearLayout.class);
    target.layout_epcCode = Utils.findRequiredViewAsType(source, R.id.layout_epcCode, "field 'layout_epcCode'", LinearLayout.class);
    target.tv_epcCode = Utils.findRequiredViewAsType(source, R.id.tv_epcCode, "field 'tv_epcCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordDetailActivity target = this.target;
    // A second unbind call fails here rather than passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSentTime = null;
    target.tvReceiveName = null;
    target.tvReceiveAddr = null;
    target.tvReceiveTime = null;
    target.layout_receiveAddress = null;
    target.layout_epcCode = null;
    target.tv_epcCode = null;
  }
}
