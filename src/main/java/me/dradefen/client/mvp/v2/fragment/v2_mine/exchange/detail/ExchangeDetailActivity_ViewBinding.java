/*
 * Connects ExchangeDetailActivity's view fields to the views in its layout and releases them again
 * later. The constructors find each id under a root view and assign it to the matching field, and
 * unbind sets every one of those fields back to null. ButterKnife.bind(this) in the activity
 * locates this class by name and builds it with the window's decor view as the root. For that
 * reason the activity must call bind after setContentView.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.exchange.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ExchangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also marks whether the bindings are still
   * live.
   */
  private ExchangeDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  @UiThread
  public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target, View source) {
    // Stored first so that unbind can later reach the same activity.
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. If a view is
    // missing or has another type, it throws with the quoted field description in the message, so
    // a layout lacking any of these 25 ids fails at bind time rather than at first use.
    target.flStatusCancel = Utils.findRequiredViewAsType(source, R.id.fl_status_cancel, "field 'flStatusCancel'", FrameLayout.class);
    target.flStatusWaitSend = Utils.findRequiredViewAsType(source, R.id.fl_status_wait_send, "field 'flStatusWaitSend'", FrameLayout.class);
    target.flStatusAlreadySend = Utils.findRequiredViewAsType(source, R.id.fl_status_already_send, "field 'flStatusAlreadySend'", FrameLayout.class);
    target.flStatusWaitExchange = Utils.findRequiredViewAsType(source, R.id.fl_status_wait_exchange, "field 'flStatusWaitExchange'", FrameLayout.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tvConsigneePhone'", TextView.class);
    target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tvConsigneeAddress'", TextView.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_productPic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_productPrice, "field 'tvProductPrice'", TextView.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tvExchangeNum'", TextView.class);
    target.tvRealPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_price, "field 'tvRealPayPrice'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_order_buy_date, "field 'tvOrderBuyDate'", TextView.class);
    target.tvOrderCancelDate = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_date, "field 'tvOrderCancelDate'", TextView.class);
    target.tvOrderExchangeDate = Utils.findRequiredViewAsType(source, R.id.tv_order_exchange_date, "field 'tvOrderExchangeDate'", TextView.class);
    target.tvOrderSendDate = Utils.findRequiredViewAsType(source, R.id.tv_order_send_date, "field 'tvOrderSendDate'", TextView.class);
    target.tvExpressInfo = Utils.findRequiredViewAsType(source, R.id.tv_expressInfo, "field 'tvExpressInfo'", TextView.class);
    target.ll_aidoc = Utils.findRequiredViewAsType(source, R.id.ll_aidoc, "field 'll_aidoc'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    // The class passed here must agree with the field's declared type in the activity, or the cast
    // check fails.
    target.rlRealUse = Utils.findRequiredViewAsType(source, R.id.rl_realUse, "field 'rlRealUse'", RelativeLayout.class);
    target.layoutEpcCode = Utils.findRequiredViewAsType(source, R.id.layout_epcCode, "field 'layoutEpcCode'", LinearLayout.class);
    target.tvEpcCode = Utils.findRequiredViewAsType(source, R.id.tv_epcCode, "field 'tvEpcCode'", TextView.class);
    target.tvEpcCodeUsed = Utils.findRequiredViewAsType(source, R.id.tv_epcCodeUsed, "field 'tvEpcCodeUsed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity once this method
    // returns.
    this.target = null;

    // Nulling each field releases the activity's references to its views; any code that reads
    // these fields after unbind gets null.
    target.flStatusCancel = null;
    target.flStatusWaitSend = null;
    target.flStatusAlreadySend = null;
    target.flStatusWaitExchange = null;
    target.tvConsigneeName = null;
    target.tvConsigneePhone = null;
    target.tvConsigneeAddress = null;
    target.ivProductPic = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvMaxNum = null;
    target.tvExchangeNum = null;
    target.tvRealPayPrice = null;
    target.tvOrderNo = null;
    target.tvOrderBuyDate = null;
    target.tvOrderCancelDate = null;
    target.tvOrderExchangeDate = null;
    target.tvOrderSendDate = null;
    target.tvExpressInfo = null;
    target.ll_aidoc = null;
    target.tvTotalPrice = null;
    target.rlRealUse = null;
    target.layoutEpcCode = null;
    target.tvEpcCode = null;
    target.tvEpcCodeUsed = null;
  }
}
