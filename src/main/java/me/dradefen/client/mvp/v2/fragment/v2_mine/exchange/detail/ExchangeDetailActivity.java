/*
 * Shows one exchange order in full and lets the user pay for it with a password. initData reads
 * the order number from the intent and asks the presenter for the order. queryDetailSuccess stores
 * the result in mData, fills the consignee, product, price and date fields, and chooses which
 * status sections are visible. The confirm button opens PayPwdActivity, and onActivityResult
 * combines the returned password with mData's order number into a pay request for the presenter.
 * Each outcome is reported with a toast, and a successful commit also closes the screen.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.exchange.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.v2.ExchangeDetailPayReq;
import me.dradefen.client.entity.resp.v2.ExchangeDetailResp;
import me.dradefen.client.mvp.v2.fragment.v2_helth.reg.pay.PayPwdActivity;
import me.dradefen.client.util.DateUtil;
import me.dradefen.client.util.ImageUtil;

public class ExchangeDetailActivity extends BaseTitleActivity<ExchangeDetailPresenter> implements ExchangeDetailContract.View {

    /**
     * The request code used when starting PayPwdActivity for a result.
     */
    private static final int REQ_CODE_PAY_PWD = 546;
    @BindView(R.id.fl_status_cancel)
    FrameLayout flStatusCancel;
    @BindView(R.id.fl_status_wait_send)
    FrameLayout flStatusWaitSend;
    @BindView(R.id.fl_status_already_send)
    FrameLayout flStatusAlreadySend;
    @BindView(R.id.fl_status_wait_exchange)
    FrameLayout flStatusWaitExchange;
    @BindView(R.id.tv_consigneeName)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_consigneeAddress)
    TextView tvConsigneeAddress;
    @BindView(R.id.iv_productPic)
    ImageView ivProductPic;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_productPrice)
    TextView tvProductPrice;
    @BindView(R.id.tv_max_num)
    TextView tvMaxNum;
    @BindView(R.id.tv_exchange_num)
    TextView tvExchangeNum;
    @BindView(R.id.tv_real_pay_price)
    TextView tvRealPayPrice;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_buy_date)
    TextView tvOrderBuyDate;
    @BindView(R.id.tv_order_cancel_date)
    TextView tvOrderCancelDate;
    @BindView(R.id.tv_order_exchange_date)
    TextView tvOrderExchangeDate;
    @BindView(R.id.tv_order_send_date)
    TextView tvOrderSendDate;
    @BindView(R.id.tv_expressInfo)
    TextView tvExpressInfo;
    @BindView(R.id.ll_aidoc)
    LinearLayout ll_aidoc;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.rl_realUse)
    RelativeLayout rlRealUse;
    @BindView(R.id.layout_epcCode)
    LinearLayout layoutEpcCode;
    @BindView(R.id.tv_epcCode)
    TextView tvEpcCode;
    @BindView(R.id.tv_epcCodeUsed)
    TextView tvEpcCodeUsed;
    /**
     * Null until queryDetailSuccess runs; onActivityResult checks it so that no payment request is
     * built before the order number is known.
     */
    private ExchangeDetailResp.DataBean mData;

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        ButterKnife.bind(this);
        setTitle("兑换详情");
        initView();
        initData();
        initListener();
    }


    private void initView() {

    }


    private void initData() {

        // The literal key equals the value of ExchangeRecordActivity.EXTRA_ORDER_NO. If the extra
        // is absent, orderNo is null and is passed on unchanged.
        String orderNo = getIntent().getStringExtra("订单号");
        mPresenter.queryDetail(orderNo);
    }


    private void initListener() {
        // The confirm button is looked up by id rather than bound. The password screen's answer
        // comes back through onActivityResult.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            startActivityForResult(new Intent(ExchangeDetailActivity.this, PayPwdActivity.class), REQ_CODE_PAY_PWD);
        });
    }


    public void queryDetailSuccess(ExchangeDetailResp resp) {

        // Kept so that onActivityResult has the order number when the password comes back.
        mData = resp.getData();

        tvConsigneeName.setText(mData.getConsignee_name());
        tvConsigneePhone.setText(mData.getConsignee_mobile());
        tvConsigneeAddress.setText(mData.getConsignee_address());
        ImageUtil.show(ivProductPic, mData.getIcon_url());
        tvProductName.setText(mData.getGoods_name());
        tvProductPrice.setText(mData.getGoods_price());
        // Wraps max_buy in a purchase-limit phrase, so a value of 5 reads as a limit of 5 items.
        tvMaxNum.setText("限兑" + mData.getMax_buy() + "件");
        tvExchangeNum.setText(mData.getBuy_amount());
        // pay_aidoc fills both the real-pay field and the total price field.
        tvRealPayPrice.setText(mData.getPay_aidoc());
        tvTotalPrice.setText(mData.getPay_aidoc());

        // The EPC block appears only when a code is present. An epc_is_used value of 1 reads as
        // used, and any other value reads as unused.
        if (!TextUtils.isEmpty(mData.getEpc_code())) {
            layoutEpcCode.setVisibility(View.VISIBLE);
            tvEpcCode.setText(mData.getEpc_code());
            tvEpcCodeUsed.setText(mData.getEpc_is_used() == 1 ? "已使用" : "未使用");
        } else {
            layoutEpcCode.setVisibility(View.GONE);
        }

        // All four date lines are filled for every order; the status switch below decides which of
        // them are visible.
        tvOrderNo.setText("订单编号：" + mData.getOrder_no());
        tvOrderBuyDate.setText("下单时间：" + DateUtil.getHour(mData.getCreated_on()));
        tvOrderCancelDate.setText("取消时间：" + DateUtil.getHour(mData.getCancel_time()));
        tvOrderExchangeDate.setText("兑换时间：" + DateUtil.getHour(mData.getPay_time()));
        tvOrderSendDate.setText("发货时间：" + DateUtil.getHour(mData.getDeliver_time()));

        // Each branch shows its own status frame and hides the other three, then sets the aidoc
        // block, the date lines and the real-use row. Status 0 shows the aidoc block and hides
        // every date except the order date. Status 1 shows the cancel date. Status 2 shows the
        // exchange date and the real-use row. Status 3 adds the send date to those. A status
        // outside 0 to 3 changes no visibility, so the layout's defaults stay in effect.
        switch (mData.getStatus()) {
            case 0:
                flStatusWaitExchange.setVisibility(View.VISIBLE);
                flStatusCancel.setVisibility(View.GONE);
                flStatusWaitSend.setVisibility(View.GONE);
                flStatusAlreadySend.setVisibility(View.GONE);
                ll_aidoc.setVisibility(View.VISIBLE);
                tvOrderExchangeDate.setVisibility(View.GONE);
                tvOrderSendDate.setVisibility(View.GONE);
                tvOrderCancelDate.setVisibility(View.GONE);
                rlRealUse.setVisibility(View.GONE);
                tvExpressInfo.setVisibility(View.GONE);
                break;

            case 1:
                flStatusCancel.setVisibility(View.VISIBLE);
                flStatusWaitExchange.setVisibility(View.GONE);
                flStatusWaitSend.setVisibility(View.GONE);
                flStatusAlreadySend.setVisibility(View.GONE);
                tvOrderCancelDate.setVisibility(View.VISIBLE);
                tvOrderExchangeDate.setVisibility(View.GONE);
                tvOrderSendDate.setVisibility(View.GONE);
                rlRealUse.setVisibility(View.GONE);
                ll_aidoc.setVisibility(View.GONE);
                tvExpressInfo.setVisibility(View.GONE);
                break;

            case 2:
                flStatusWaitSend.setVisibility(View.VISIBLE);
                flStatusWaitExchange.setVisibility(View.GONE);
                flStatusCancel.setVisibility(View.GONE);
                flStatusAlreadySend.setVisibility(View.GONE);
                ll_aidoc.setVisibility(View.GONE);
                tvOrderExchangeDate.setVisibility(View.VISIBLE);
                tvOrderCancelDate.setVisibility(View.GONE);
                tvOrderSendDate.setVisibility(View.GONE);
                rlRealUse.setVisibility(View.VISIBLE);
                tvExpressInfo.setVisibility(View.GONE);
                break;
            case 3:
                flStatusAlreadySend.setVisibility(View.VISIBLE);
                flStatusWaitExchange.setVisibility(View.GONE);
                flStatusCancel.setVisibility(View.GONE);
                flStatusWaitSend.setVisibility(View.GONE);
                ll_aidoc.setVisibility(View.GONE);
                tvOrderExchangeDate.setVisibility(View.VISIBLE);
                tvOrderSendDate.setVisibility(View.VISIBLE);
                tvOrderCancelDate.setVisibility(View.GONE);
                rlRealUse.setVisibility(View.VISIBLE);

                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the result code is PayPwdActivity.RESULT_CODE, an intent came back and
        // the order is loaded. A closed password screen, or a result that arrives before
        // queryDetailSuccess, sends nothing.
        if (resultCode == PayPwdActivity.RESULT_CODE && data != null && mData != null) {
            ExchangeDetailPayReq req = new ExchangeDetailPayReq();
            req.setOrder_no(mData.getOrder_no());
            // The extra's key is the Chinese for "payment password" and has to match the key
            // PayPwdActivity writes the password under.
            req.setPay_password(data.getStringExtra("支付密码"));
            mPresenter.commitInfo(req);
        }
    }


    public void onError(String msg) {
        toast(msg);
    }

    /**
     * Confirms with a toast and closes the detail screen.
     */
    public void commitSuccess() {
        toast("操作成功");
        finish();
    }

    /**
     * Shows the insufficient-balance message and leaves the screen open, so the order and the
     * confirm button stay available.
     */
    public void moneyNotEnough() {
        toast("余额不足，请赚够GEM再来!");
    }


}
