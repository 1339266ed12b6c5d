/*
 * Shows one registration order and lets the user pay for it, rate it or request a refund. On start
 * it asks the presenter for the order details by orderId. registrationSuccess fills the fields and
 * calls showStatus, which maps the server status code to one of several layout methods. Each
 * layout method toggles visibility, sets the text of tvOrderPay and records its own local
 * orderStatus code. A tap on tvOrderPay later runs clickConfirm, which branches on that local code
 * to pay, refund, rate or book again. Payment results come back as event-bus events tagged
 * PAY_SUCCESS or PAY_ERROR.
 */
package me.dradefen.client.mvp.registration.appoint_order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.Arrays;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.EvaluateReq;
import me.dradefen.client.entity.req.PayOrderReq;
import me.dradefen.client.entity.req.RefundPayReq;
import me.dradefen.client.entity.resp.EvaluateResp;
import me.dradefen.client.entity.resp.PayOrderResp;
import me.dradefen.client.entity.resp.RefundPayResp;
import me.dradefen.client.entity.resp.RegistrationDetialsResp;
import me.dradefen.client.mvp.registration.appoint_detials.AppointDetialsActivtiy;
import me.dradefen.client.pay.PayUtils;
import me.dradefen.client.ui.custom.StarBar;
import me.dradefen.client.util.TimeUtils;

import org.simple.eventbus.Subscriber;

public class AppointOrderActivity extends BaseTitleActivity<AppointOrderPresenter> implements AppointOrderContract.View {

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_describe)
    TextView tvOrderDescribe;
    @BindView(R.id.rl_order_all)
    RelativeLayout rlOrderAll;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_hospital)
    TextView tvOrderHospital;
    @BindView(R.id.tv_order_backup)
    TextView tvOrderBackup;
    @BindView(R.id.tv_order_office)
    TextView tvOrderOffice;
    @BindView(R.id.tv_order_orderT)
    TextView tvOrderOrderT;
    @BindView(R.id.tv_order_aidoc)
    TextView tvOrderAidoc;
    @BindView(R.id.rl_order_aidoc)
    RelativeLayout rlOrderAidoc;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.rl_order_state)
    RelativeLayout rlOrderState;
    @BindView(R.id.tv_order_cost)
    TextView tvOrderCost;
    @BindView(R.id.rb_order_evaluate)
    StarBar rbOrderEvaluate;
    @BindView(R.id.rl_order_evaluate)
    RelativeLayout rlOrderEvaluate;
    @BindView(R.id.tv_order_cancelAppoint)
    TextView tvOrderCancelAppoint;
    @BindView(R.id.tv_order_againAppoint)
    TextView tvOrderAgainAppoint;
    @BindView(R.id.ll_order_registration)
    LinearLayout llOrderRegistration;
    @BindView(R.id.iv_order_alipay)
    ImageView ivOrderAlipay;
    @BindView(R.id.tv_order_alipay)
    TextView tvOrderAlipay;
    @BindView(R.id.rl_order_alipay)
    RelativeLayout rlOrderAlipay;
    @BindView(R.id.iv_order_wx)
    ImageView ivOrderWx;
    @BindView(R.id.tv_order_wxpay)
    TextView tvOrderWxpay;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.tv_order_warn)
    TextView tvOrderWarn;
    @BindView(R.id.ll_appoint_content)
    LinearLayout llAppointContent;
    @BindView(R.id.ll_appoint_all)
    LinearLayout llAppointAll;
    @BindView(R.id.iv_order_1)
    ImageView ivOrder1;
    @BindView(R.id.rl_order_reason)
    RelativeLayout rlOrderReason;
    @BindView(R.id.tv_order_reason)
    TextView tvOrderReason;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.iv_order_2)
    ImageView ivOrder2;
    @BindView(R.id.iv_order_3)
    ImageView ivOrder3;
    @BindView(R.id.iv_order_5)
    ImageView ivOrder5;
    /**
     * Holds the refund reason last picked in showOtherPickerSex. clickConfirm reads the reason
     * from tvOrderReason's text instead.
     */
    private String selectSex;
    /**
     * Payment channel: true means Alipay and false means WeChat Pay. It defaults to Alipay and is
     * sent as payType "2" or "1".
     */
    private boolean selectPay = true;
    private Dialog mDongjieDialog;
    /**
     * Order detail id taken from the details response. It is used for payment and evaluation,
     * while orderId from the Intent is used for loading details and for refunds.
     */
    private int id;
    /**
     * This is the screen's own state code, set by the layout methods. It is not the server status:
     * server status 2 calls waitPay, which sets 5, and server status 3 calls appointSuccess, which
     * sets 4.
     */
    private int orderStatus;// 1 已取消 2 退款申请 3 预约中 4 预约成功 5 待支付 6 支付成功未指派医助 7 支付失败
    private int starLevel;
    private int orderId;
    private float starMark;
    /**
     * Refund-reason choices shown in the picker, in picker index order.
     */
    private String[] sexs = {"计划有变，没时间去", "价格太贵", "预约失败", "挂错号", "评价不好"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_order_appoint_v1);
        ButterKnife.bind(this);

        // initData starts the details request, and its result drives every layout change after
        // that.
        initData();
        initListener();
    }

    private void initListener() {

    }

    private void initData() {
        // Falls back to 0 when the extra is missing, and the request is still sent with that
        // value.
        orderId = getIntent().getIntExtra("orderId", 0);
        mPresenter.registrationDetials(orderId);
        showLoading();

        setTitle("订单详情");
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.iv_order_alipay, R.id.iv_order_wx, R.id.rl_order_reason, R.id.tv_order_againAppoint,R.id.tv_order_cancelAppoint, R.id.tv_order_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_alipay:
                selectPay = true;
                changeStatus(ivOrderAlipay);
                break;
            case R.id.iv_order_wx:
                selectPay = false;
                changeStatus(ivOrderWx);
                break;
            case R.id.rl_order_reason:
                showOtherPickerSex();
                break;
            // Only switches the screen to the refund-form layout, which sets orderStatus to 2.
            // Nothing is sent until tvOrderPay's submit is tapped.
            case R.id.tv_order_cancelAppoint:
                appointError(false);
                break;
            case R.id.tv_order_againAppoint:
                // Opens the booking screen and finishes this one. The same action in
                // clickConfirm's case 7 leaves this screen on the back stack.
                Intent intent = new Intent(this, AppointDetialsActivtiy.class);
                startActivity(intent);
                this.finish();
                break;
            case R.id.tv_order_pay:
                clickConfirm();
                break;
        }
    }

    /**
     * The same tvOrderPay button means a different action in each state. States 3 and 6, and the
     * initial 0 before details load, have no case, so a tap in those states does nothing.
     */
    private void clickConfirm() {
        switch (orderStatus) {
            // A cancelled order is not paid directly here. It first switches to the pay layout,
            // and the next tap, now under state 5, requests payment parameters.
            case 1:
                // 已取消
                waitPay();
                break;
            case 2:
                // 退款申请
                String reason = tvOrderReason.getText().toString();
                // The check relies on tvOrderReason still showing this exact placeholder text,
                // which means no reason has been picked yet.
                if ("请选择".equals(reason)) {
                    toast("请选择原因！");
                    return;
                }
                RefundPayReq refundPayReq = new RefundPayReq();
                // Refunds are keyed by orderId from the Intent, not by the detail id used for
                // payment.
                refundPayReq.setOrderNo(orderId + "");
                refundPayReq.setReason(reason);
                mPresenter.refundPay(refundPayReq);
                showLoading();
                break;
            case 4:
                // 预约成功
                showDongjie();
                break;
            case 5:
                // 待支付
                PayOrderReq orderReq = new PayOrderReq();
                orderReq.setOrderNo(id + "");
                // For example, after tapping the WeChat icon selectPay is false, so payType is
                // "1". getPayParamsSuccess then takes the WeChat branch.
                orderReq.setPayType(selectPay ? "2" : "1");
                mPresenter.getPayParams(orderReq);
                showLoading();
                break;
            case 7:
                // 再次预约
                Intent intent = new Intent(this, AppointDetialsActivtiy.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Resets both icons to unchecked and then checks the one passed in, so exactly one payment
     * option ever looks selected.
     */
    private void changeStatus(ImageView iv) {
        ivOrderAlipay.setImageDrawable(getResources().getDrawable(R.drawable.icon_correct_n));
        ivOrderWx.setImageDrawable(getResources().getDrawable(R.drawable.icon_correct_n));
        iv.setImageDrawable(getResources().getDrawable(R.drawable.icon_correct_r));
    }

    private void showOtherPickerSex() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first picker column is used, and options1 indexes directly into sexs.
                selectSex = sexs[options1];
                tvOrderReason.setText(selectSex);
            }
        }).build();
        pvOptions.setPicker(Arrays.asList(sexs));
        pvOptions.show();
    }

    /**
     * @param sat true 退款中，false 已退款
     */
    private void exitMoneyStatus(boolean sat) {//已退款
        orderStatus = 1;
        tvOrderWarn.setVisibility(View.GONE);
        rlOrderAlipay.setVisibility(View.GONE);
        rlOrderAll.setVisibility(View.GONE);
        rlOrderReason.setVisibility(View.GONE);
        tvOrderStatus.setTextColor(getResources().getColor(R.color.txtGray99));
        tvOrderStatus.setText("已取消");

        tvOrderPay.setTextColor(getResources().getColor(R.color.white));
        tvOrderPay.setText("再次支付");
        tvOrderPay.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
        setTitleColor(getResources().getColor(R.color.roll_error));
        if (sat) {
            setTitle("退款中");
        } else {
            setTitle("已退款");
        }
    }

    private void appointError(boolean sat) {//预约失败
        // State 2 makes the next tap on tvOrderPay submit a refund with the chosen reason.
        orderStatus = 2;
        rlOrderAlipay.setVisibility(View.GONE);
        rlOrderState.setVisibility(View.GONE);
        llOrderRegistration.setVisibility(View.GONE);
        rlOrderReason.setVisibility(View.VISIBLE);
        tvOrderPay.setVisibility(View.VISIBLE);
        tvOrderPay.setBackground(getResources().getDrawable(R.drawable.rect_blue));
        tvOrderPay.setTextColor(getResources().getColor(R.color.kuang_child));
        tvOrderPay.setText("提 交");


        // sat only selects the status label. Both callers shown pass false.
        if (sat) {
            tvOrderStatus.setTextColor(getResources().getColor(R.color.wallet_end));
            tvOrderStatus.setText("预约失败");
        } else {
            tvOrderStatus.setTextColor(getResources().getColor(R.color.black55));
            tvOrderStatus.setText("预约中");
        }


        setTitle("退款申请");
    }

    private void appointting() {//预约中  3
        orderStatus = 3;

        rlOrderState.setVisibility(View.GONE);
        // llOrderRegistration is hidden here and shown again below, so it ends up visible.
        // tvOrderPay ends up hidden even though its text is set.
        llOrderRegistration.setVisibility(View.GONE);
        tvOrderWarn.setVisibility(View.GONE);
        rlOrderAlipay.setVisibility(View.GONE);
        rlOrderAll.setVisibility(View.GONE);
        tvOrderPay.setVisibility(View.GONE);
        llOrderRegistration.setVisibility(View.VISIBLE);
        tvOrderStatus.setTextColor(getResources().getColor(R.color.black22));

        tvOrderPay.setBackground(getResources().getDrawable(R.drawable.rect_blue));
        tvOrderPay.setTextColor(getResources().getColor(R.color.kuang_child));
        tvOrderPay.setText("取消预约");

        setTitle("订单详情");
        tvOrderStatus.setText("预约中");
    }

    /**
     * orderStatus is left unchanged here. The star value comes either from the server's starLevel,
     * widened to float, or from the dialog's starMark.
     */
    private void confirmOrder(float starMark) {//已完成
        tvOrderWarn.setVisibility(View.GONE);
        rlOrderAlipay.setVisibility(View.GONE);
        rlOrderAll.setVisibility(View.GONE);
        tvOrderPay.setVisibility(View.GONE);

        tvOrderStatus.setTextColor(getResources().getColor(R.color.txtGray99));
        rlOrderEvaluate.setVisibility(View.VISIBLE);
        tvOrderState.setText("已完成");
        setTitle("订单详情");
        rbOrderEvaluate.setStarMark(starMark);
    }

    private void appointSuccess() {//预约成功
        orderStatus = 4;
        rlOrderState.setVisibility(View.GONE);
        llOrderRegistration.setVisibility(View.GONE);
        tvOrderWarn.setVisibility(View.GONE);
        rlOrderAlipay.setVisibility(View.GONE);
        rlOrderAll.setVisibility(View.GONE);

        tvOrderStatus.setTextColor(getResources().getColor(R.color.pay_detials_success));
        tvOrderPay.setBackground(getResources().getDrawable(R.drawable.rect_blue));
        tvOrderPay.setTextColor(getResources().getColor(R.color.kuang_child));
        tvOrderPay.setText("去评价");
        tvOrderStatus.setText("预约成功");

        setTitle("订单详情");
    }

    private void cancleAppoint() {//预约取消中
        // Uses the same code 4 as appointSuccess, but hides tvOrderPay, so the rating branch
        // cannot be reached from this state.
        orderStatus = 4;
        tvOrderWarn.setVisibility(View.GONE);
        rlOrderAlipay.setVisibility(View.GONE);
        rlOrderAll.setVisibility(View.GONE);

        tvOrderStatus.setTextColor(getResources().getColor(R.color.pay_detials_success));
        tvOrderPay.setVisibility(View.GONE);
        tvOrderStatus.setText("预约取消中");

        setTitle("订单详情");
    }

    private void waitPay() {//待支付
        // From state 5 a tap on tvOrderPay requests payment parameters for the detail id, using
        // the channel currently in selectPay.
        orderStatus = 5;
        rlOrderState.setVisibility(View.GONE);
        llOrderRegistration.setVisibility(View.GONE);
        rlOrderStatus.setVisibility(View.GONE);

        rlOrderAlipay.setVisibility(View.VISIBLE);
        tvOrderWarn.setVisibility(View.VISIBLE);
        tvOrderPay.setBackground(getResources().getDrawable(R.drawable.rect_two_dp_10_red));
        tvOrderPay.setTextColor(getResources().getColor(R.color.white));
        tvOrderPay.setText("立即支付");

        setTitle("待支付");
        setTitleColor(getResources().getColor(R.color.wallet_end));
    }

    private void payAidoc() {//支付成功未指派医助
        // Sets state 6, which clickConfirm does not handle, so the button text shown here leads to
        // no action.
        orderStatus = 6;
        rlOrderAidoc.setVisibility(View.VISIBLE);

        rlOrderStatus.setVisibility(View.GONE);
        rlOrderAlipay.setVisibility(View.GONE);
        tvOrderPay.setBackground(getResources().getDrawable(R.drawable.rect_two_dp_10_red));
        tvOrderPay.setTextColor(getResources().getColor(R.color.white));
        tvOrderPay.setText("立即支付");

        setTitle("订单详情");
    }

    /**
     * @param isSuccess true 支付成功，false 支付失败
     */
    private void paySuccess(boolean isSuccess) {
        // The pay controls are hidden in both outcomes. Only the failure branch shows tvOrderPay
        // again.
        tvOrderWarn.setVisibility(View.GONE);
        rlOrderAlipay.setVisibility(View.GONE);
        rlOrderAll.setVisibility(View.GONE);
        tvOrderPay.setVisibility(View.GONE);

        rlOrderState.setVisibility(View.VISIBLE);

        // A successful payment leaves orderStatus as it was, for example 5 after paying from the
        // pending-payment layout.
        if (isSuccess) {
            ivOrderState.setImageDrawable(getResources().getDrawable(R.drawable.icon_correct_rb));
            tvOrderState.setText("支付成功");
            tvOrderState.setTextColor(getResources().getColor(R.color.pay_detials_success));

            llOrderRegistration.setVisibility(View.VISIBLE);
        } else {
            // State 7 makes the next tap open the booking screen again.
            orderStatus = 7;
            ivOrderState.setImageDrawable(getResources().getDrawable(R.drawable.icon_correct_x));
            tvOrderState.setText("支付失败");
            tvOrderState.setTextColor(getResources().getColor(R.color.roll_error));

            rlOrderStatus.setVisibility(View.GONE);
            tvOrderPay.setVisibility(View.VISIBLE);
            tvOrderPay.setTextColor(getResources().getColor(R.color.white));
            tvOrderPay.setText("再次预约");

            tvOrderPay.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
        }

        setTitle("订单状态");
    }

    /**
     * Builds a new rating dialog on every call. Tapping outside does not close it, so only cancel
     * or confirm does.
     */
    public void showDongjie() {
        mDongjieDialog = new Dialog(AppointOrderActivity.this, R.style.mydialog);
        mDongjieDialog.getWindow();
        mDongjieDialog.setCanceledOnTouchOutside(false);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_hospital_evaluate, null);
        TextView tvCancel = contentView.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_dialog_positive);

        TextView view = contentView.findViewById(R.id.tvMsg);
        StarBar starBar = contentView.findViewById(R.id.rb_itemHospital);


        tvConfirm.setText("确定");

        tvCancel.setOnClickListener(v -> mDongjieDialog.dismiss());

        tvConfirm.setOnClickListener(v -> {
            // The float is kept in the field for display, but the request gets it truncated. For
            // example, 3.5 stars sends "3", while confirmOrder later shows 3.5.
            starMark = starBar.getStarMark();
            uploadEvaluate((int) starMark);
            mDongjieDialog.dismiss();
        });
        mDongjieDialog.setContentView(contentView);
        mDongjieDialog.show();
    }

    private void uploadEvaluate(int starMark) {

        EvaluateReq evaluateReq = new EvaluateReq();
        // Evaluation is keyed by the detail id from the details response.
        evaluateReq.setDetailId(id + "");
        evaluateReq.setStarLevel(starMark + "");

        mPresenter.evaluate(evaluateReq);
        showLoading();
    }

    @Override
    public void getPayParamsSuccess(PayOrderResp resp) {

        dismissLoading();

        // selectPay is read when the response arrives, so a channel switch made after the tap but
        // before this point changes which SDK is used.
        if (selectPay) {
            // 阿里支付
            PayUtils.getIntence().payForAlipay(this, resp.getPreStr(), "");
        } else {
            // 微信支付
            PayUtils.getIntence().payForWxpay(this, resp);
        }

    }

    @Override
    public void getPayParamsErro(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void registrationSuccess(RegistrationDetialsResp resp) {
        // The content container is made visible only after details arrive.
        llAppointContent.setVisibility(View.VISIBLE);

        dismissLoading();
        RegistrationDetialsResp.ReservateDetailBean reservateDetail = resp.getReservateDetail();
        // id must be set before the user can pay or rate, because both requests read it.
        id = reservateDetail.getId();
        tvOrderName.setText(reservateDetail.getPatientName());
        tvOrderDescribe.setText(reservateDetail.getPatientDesc());
        tvOrderTime.setText(TimeUtils.mill2Day2(reservateDetail.getTimeStart())
                + "-" + TimeUtils.mill2Day2(reservateDetail.getTimeEnd()));
        tvOrderHospital.setText(reservateDetail.getHospitalName());
        tvOrderBackup.setText(reservateDetail.getAlternativeHospitalName());
        tvOrderOffice.setText(reservateDetail.getDeptName());
        tvOrderOrderT.setText(reservateDetail.getCreatedOn());
        // The cost text is a fixed string and is not taken from the response.
        tvOrderCost.setText("￥ 400");

        int status = reservateDetail.getStatus();
        // Assigned before showStatus because status 4 passes starLevel to confirmOrder.
        starLevel = reservateDetail.getStarLevel();
        showStatus(status);
    }

    private void showStatus(int status) {
        // Server codes 7 and 8 share one layout. Any other code leaves the default layout and
        // orderStatus at 0.
        switch (status) {
            case 1:
                appointting(); // 预约中
                break;
            case 2:
                waitPay(); // 待支付
                break;
            case 3:
                appointSuccess();// 预约成功
                break;
            case 4:
                confirmOrder(starLevel); // 已经完成
                break;
            case 5:
                appointError(false);// 预约失败
                break;
            case 6:
                exitMoneyStatus(true);// 退款中
                break;
            case 7:
                cancleAppoint();// 预约同取消中
                break;
            case 8:
                cancleAppoint();// 预约同取消中
                break;

        }
    }

    @Override
    public void registrationError(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void refundPaySuccess(RefundPayResp resp) {
        dismissLoading();
        // A code of 500 is treated as a failure even though it arrives on the success path. The
        // message is shown and the current layout is kept.
        if (500 == resp.getCode()) {
            toast(resp.getMsg());
            return;
        }
        // A successful refund request shows the refunding layout, which also resets orderStatus to
        // 1.
        exitMoneyStatus(true);
    }

    @Override
    public void refundPayError(String msg) {
        dismissLoading();
        toast(msg);

    }

    @Override
    public void evaluateSuccess(EvaluateResp resp) {
        dismissLoading();
        // If isEvaluate is false, the loading indicator closes with no message and no layout
        // change.
        if (resp.isEvaluate()) {
            toast("评论成功！");

            confirmOrder(starMark);
        }

    }

    @Override
    public void evaluateError(String msg) {
        // Errors dismiss the loading indicator and show the message.
        dismissLoading();
        toast(msg);
    }

    /**
     * Receives event-bus posts tagged PAY_SUCCESS. The String payload is ignored.
     */
    @Subscriber(tag = "PAY_SUCCESS")
    public void paySuccess(String areaId) {
        paySuccess(true);
    }

    /**
     * Receives posts tagged PAY_ERROR, which switch the screen to the failed layout with state 7.
     */
    @Subscriber(tag = "PAY_ERROR")
    public void payError(String areaId) {
        paySuccess(false);
    }
}
