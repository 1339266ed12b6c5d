/*
 * Binds the appointment-order screen's views into the fields of AppointOrderActivity and sends
 * taps on six of them to the activity's single onViewClicked method. unbind undoes this binding.
 * The constructor looks up each view under a source root and casts it to the field's declared
 * type. It keeps the six clickable views in its own fields so that unbind can detach their
 * listeners later. unbind may run only once. After it runs, every view field this class set on the
 * activity is null again.
 */
package me.dradefen.client.mvp.registration.appoint_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.StarBar;

public class AppointOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how unbind detects that the
   * bindings are already cleared.
   */
  private AppointOrderActivity target;

  /**
   * This field and the five below each hold one clickable view. They are set only in the
   * constructor and are needed only so unbind can remove the listeners.
   */
  private View view2131297289;

  private View view2131296786;

  private View view2131296788;

  private View view2131298121;

  private View view2131298109;

  private View view2131298104;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window. The activity's
   * content must already be set, or the required lookups fail.
   */
  @UiThread
  public AppointOrderActivity_ViewBinding(AppointOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointOrderActivity_ViewBinding(final AppointOrderActivity target, View source) {
    // The target is stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    // A temporary reused for each clickable view, because those views need both a typed field and
    // a click listener.
    View view;
    // findRequiredViewAsType fails if the id is absent or the view has the wrong type. The quoted
    // text names the field in that failure message.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rlOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_describe, "field 'tvOrderDescribe'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderHospital = Utils.findRequiredViewAsType(source, R.id.tv_order_hospital, "field 'tvOrderHospital'", TextView.class);
    target.tvOrderBackup = Utils.findRequiredViewAsType(source, R.id.tv_order_backup, "field 'tvOrderBackup'", TextView.class);
    target.tvOrderOffice = Utils.findRequiredViewAsType(source, R.id.tv_order_office, "field 'tvOrderOffice'", TextView.class);
    target.tvOrderOrderT = Utils.findRequiredViewAsType(source, R.id.tv_order_orderT, "field 'tvOrderOrderT'", TextView.class);
    target.tvOrderCost = Utils.findRequiredViewAsType(source, R.id.tv_order_cost, "field 'tvOrderCost'", TextView.class);
    target.tvOrderWarn = Utils.findRequiredViewAsType(source, R.id.tv_order_warn, "field 'tvOrderWarn'", TextView.class);
    // The layout element under this id must be a StarBar, not a stock widget, or the cast fails.
    target.rbOrderEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_order_evaluate, "field 'rbOrderEvaluate'", StarBar.class);
    target.rlOrderEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_order_evaluate, "field 'rlOrderEvaluate'", RelativeLayout.class);
    target.ivOrder3 = Utils.findRequiredViewAsType(source, R.id.iv_order_3, "field 'ivOrder3'", ImageView.class);
    target.tvOrderReason = Utils.findRequiredViewAsType(source, R.id.tv_order_reason, "field 'tvOrderReason'", TextView.class);
    // Clickable views are found once as a plain View, cast for the field, remembered for unbind
    // and then given a listener. The message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.rl_order_reason, "field 'rlOrderReason' and method 'onViewClicked'");
    target.rlOrderReason = Utils.castView(view, R.id.rl_order_reason, "field 'rlOrderReason'", RelativeLayout.class);
    view2131297289 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // pending. This keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked with the tapped view, so the activity must
        // tell them apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.ivOrder1 = Utils.findRequiredViewAsType(source, R.id.iv_order_1, "field 'ivOrder1'", ImageView.class);
    target.tvOrderAlipay = Utils.findRequiredViewAsType(source, R.id.tv_order_alipay, "field 'tvOrderAlipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_alipay, "field 'ivOrderAlipay' and method 'onViewClicked'");
    target.ivOrderAlipay = Utils.castView(view, R.id.iv_order_alipay, "field 'ivOrderAlipay'", ImageView.class);
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOrder2 = Utils.findRequiredViewAsType(source, R.id.iv_order_2, "field 'ivOrder2'", ImageView.class);
    target.tvOrderWxpay = Utils.findRequiredViewAsType(source, R.id.tv_order_wxpay, "field 'tvOrderWxpay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_wx, "field 'ivOrderWx' and method 'onViewClicked'");
    target.ivOrderWx = Utils.castView(view, R.id.iv_order_wx, "field 'ivOrderWx'", ImageView.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOrderAlipay = Utils.findRequiredViewAsType(source, R.id.rl_order_alipay, "field 'rlOrderAlipay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onViewClicked'");
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    view2131298121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields like this one get no listener, so unbind only nulls them.
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.rlOrderAll = Utils.findRequiredViewAsType(source, R.id.rl_order_all, "field 'rlOrderAll'", RelativeLayout.class);
    target.ivOrder5 = Utils.findRequiredViewAsType(source, R.id.iv_order_5, "field 'ivOrder5'", ImageView.class);
    target.tvOrderAidoc = Utils.findRequiredViewAsType(source, R.id.tv_order_aidoc, "field 'tvOrderAidoc'", TextView.class);
    target.rlOrderAidoc = Utils.findRequiredViewAsType(source, R.id.rl_order_aidoc, "field 'rlOrderAidoc'", RelativeLayout.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.rlOrderState = Utils.findRequiredViewAsType(source, R.id.rl_order_state, "field 'rlOrderState'", RelativeLayout.class);
    target.llOrderRegistration = Utils.findRequiredViewAsType(source, R.id.ll_order_registration, "field 'llOrderRegistration'", LinearLayout.class);
    target.llAppointAll = Utils.findRequiredViewAsType(source, R.id.ll_appoint_all, "field 'llAppointAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_cancelAppoint, "field 'tvOrderCancelAppoint' and method 'onViewClicked'");
    target.tvOrderCancelAppoint = Utils.castView(view, R.id.tv_order_cancelAppoint, "field 'tvOrderCancelAppoint'", TextView.class);
    view2131298109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_againAppoint, "field 'tvOrderAgainAppoint' and method 'onViewClicked'");
    target.tvOrderAgainAppoint = Utils.castView(view, R.id.tv_order_againAppoint, "field 'tvOrderAgainAppoint'", TextView.class);
    view2131298104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. Any failed lookup above throws before this point, leaving the
    // activity partly bound.
    target.llAppointContent = Utils.findRequiredViewAsType(source, R.id.ll_appoint_content, "field 'llAppointContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointOrderActivity target = this.target;
    // A second unbind throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as cleared before any field is touched.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Code in the
    // activity that reads them after unbind gets null.
    target.tvOrderStatus = null;
    target.rlOrderStatus = null;
    target.tvOrderName = null;
    target.tvOrderDescribe = null;
    target.tvOrderTime = null;
    target.tvOrderHospital = null;
    target.tvOrderBackup = null;
    target.tvOrderOffice = null;
    target.tvOrderOrderT = null;
    target.tvOrderCost = null;
    target.tvOrderWarn = null;
    target.rbOrderEvaluate = null;
    target.rlOrderEvaluate = null;
    target.ivOrder3 = null;
    target.tvOrderReason = null;
    target.rlOrderReason = null;
    target.ivOrder1 = null;
    target.tvOrderAlipay = null;
    target.ivOrderAlipay = null;
    target.ivOrder2 = null;
    target.tvOrderWxpay = null;
    target.ivOrderWx = null;
    target.rlOrderAlipay = null;
    target.tvOrderPay = null;
    target.tvOrderMoney = null;
    target.rlOrderAll = null;
    target.ivOrder5 = null;
    target.tvOrderAidoc = null;
    target.rlOrderAidoc = null;
    target.ivOrderState = null;
    target.tvOrderState = null;
    target.rlOrderState = null;
    target.llOrderRegistration = null;
    target.llAppointAll = null;
    target.tvOrderCancelAppoint = null;
    target.tvOrderAgainAppoint = null;
    target.llAppointContent = null;

    // Removing each listener stops a late tap from calling back into the activity. These views are
    // used without a null check, which holds because the constructor sets all six.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131298121.setOnClickListener(null);
    view2131298121 = null;
    view2131298109.setOnClickListener(null);
    view2131298109 = null;
    view2131298104.setOnClickListener(null);
    view2131298104 = null;
  }
}
