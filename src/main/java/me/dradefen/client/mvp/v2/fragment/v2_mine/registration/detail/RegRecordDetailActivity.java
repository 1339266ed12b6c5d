/*
 * Shows one registration order and lets the user pay for it while it is unpaid. initData reads the
 * "id" extra and asks the presenter for details; queryDetailSuccess stores them in mData, fills
 * the text fields and toggles panels by status. The pay button opens PayPwdActivity for a result,
 * and the returned password, together with mData's id and amount, becomes a pay request sent
 * through the presenter. A successful commit shows a toast and closes the screen, while
 * moneyNotEnough offers a dialog leading to the wallet recharge screen.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.registration.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.v2.RegRecordDetailPayReq;
import me.dradefen.client.entity.resp.v2.RegRecordDetailResp;
import me.dradefen.client.mvp.v2.activity.v2_wallet_recharge.MyWalletRechargeActivity;
import me.dradefen.client.mvp.v2.fragment.v2_helth.reg.pay.PayPwdActivity;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.DateUtil;

/**
 * 挂号
 */
public class RegRecordDetailActivity extends BaseTitleActivity<RegRecordDetailPresenter> {
    @BindView(R.id.tv_topTip)
    TextView tvTopTip;
    @BindView(R.id.tv_status_cancel)
    TextView tvStatusCancel;
    @BindView(R.id.tv_status_already_appoint)
    TextView tvStatusAlreadyAppoint;
    @BindView(R.id.tv_appoint_code)
    TextView tvAppointCode;
    @BindView(R.id.tv_real_date)
    TextView tvRealDate;
    @BindView(R.id.tv_get_code_address)
    TextView tvGetCodeAddress;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_appoint_hospital_info)
    TextView tvAppointHospitalInfo;
    @BindView(R.id.tv_appoint_date)
    TextView tvAppointDate;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.ll_status_wait_pay)
    LinearLayout llStatusWaitPay;
    @BindView(R.id.ll_status_close)
    LinearLayout llStatusClose;
    @BindView(R.id.ll_status_appointing)
    LinearLayout llStatusAppointing;
    @BindView(R.id.ll_appoint_info)
    LinearLayout ll_appoint_info;
    @BindView(R.id.fl_aidoc)
    FrameLayout fl_aidoc;

    /**
     * Detail from the last successful query; it stays null until then, and onActivityResult sends
     * nothing while it is null.
     */
    private RegRecordDetailResp.DataBean mData;


    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_detail);
        ButterKnife.bind(this);
        setTitle("订单详情");
        initView();
        initData();
        initListener();
    }

    private void initView() {

    }

    private void initData() {
        // The key matches RegRecordActivity.EXTRA_ID, under which the list puts the record id.
        String id = getIntent().getStringExtra("id");
        mPresenter.queryDetail(id);
    }

    private void initListener() {

    }

    public void queryDetailSuccess(RegRecordDetailResp resp) {
        mData = resp.getData();
        // Calendar.getInstance uses the device's default time zone, so the half-day label follows
        // local time; for example a visit at 14:30 local gives PM and the label 下午.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mData.getActual_visiting_time());
        String apmStr;
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) { // 等于0就是上午
            apmStr = "上午";
        } else {
            apmStr = "下午";
        }

        tvAppointCode.setText(mData.getAppointment_no());
        // The visit date is DateUtil.getDay's text with the half-day label from the Calendar above
        // appended.
        tvRealDate.setText(DateUtil.getDay(mData.getActual_visiting_time()) + " " + apmStr);
        tvGetCodeAddress.setText(mData.getVisit_address());
        tvNote.setText(mData.getRemark());
        tvAppointHospitalInfo.setText(mData.getProvince() + mData.getCity() + "  " + mData.getHospital() + "  " + mData.getDept());
        // visiting_time_begin and visiting_time_end each go through DateUtil.getDay and are joined
        // by a dash.
        tvAppointDate.setText(DateUtil.getDay(mData.getVisiting_time_begin()) + " — " + DateUtil.getDay(mData.getVisiting_time_end()));
        tvUserInfo.setText(mData.getPatient_name() + "  " + mData.getPatient_phone());
        tvIdCard.setText(mData.getPatient_id_no());
        tvPrice.setText(mData.getActual_need_pay());
        // Set here for every status; the cancelled case below overwrites it to add updated_on as
        // the cancel time.
        tvCreateDate.setText("下单时间：" + DateUtil.getHour(mData.getCreated_on()));

        // Each case sets every panel explicitly so that only one status block shows. tvPay is
        // visible only for status 0, the appointment info only for status 4, and fl_aidoc for
        // every listed status except 1. Status 5 and unknown values fall to default and change
        // nothing, which leaves the layout's own visibility.
        switch (mData.getStatus()) {
            case 0:
                //待支付
                tvTopTip.setVisibility(View.GONE);
                llStatusWaitPay.setVisibility(View.VISIBLE);
                llStatusClose.setVisibility(View.GONE);
                llStatusAppointing.setVisibility(View.GONE);
                tvStatusCancel.setVisibility(View.GONE);
                tvStatusAlreadyAppoint.setVisibility(View.GONE);
                ll_appoint_info.setVisibility(View.GONE);
                tvPay.setVisibility(View.VISIBLE);
                fl_aidoc.setVisibility(View.VISIBLE);
                break;
            case 1:
                //已取消
                tvTopTip.setVisibility(View.GONE);
                tvStatusCancel.setVisibility(View.VISIBLE);
                llStatusWaitPay.setVisibility(View.GONE);
                llStatusClose.setVisibility(View.GONE);
                llStatusAppointing.setVisibility(View.GONE);
                tvStatusAlreadyAppoint.setVisibility(View.GONE);
                ll_appoint_info.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                fl_aidoc.setVisibility(View.GONE);
                tvCreateDate.setText("下单时间：" + DateUtil.getHour(mData.getCreated_on()) + "\n取消时间：" + DateUtil.getHour(mData.getUpdated_on()));
                break;
            case 2:
                //抢号中
                tvTopTip.setVisibility(View.GONE);
                llStatusAppointing.setVisibility(View.VISIBLE);
                tvStatusCancel.setVisibility(View.GONE);
                llStatusWaitPay.setVisibility(View.GONE);
                llStatusClose.setVisibility(View.GONE);
                tvStatusAlreadyAppoint.setVisibility(View.GONE);
                ll_appoint_info.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                fl_aidoc.setVisibility(View.VISIBLE);
                break;
            case 3:
                //已关闭
                tvTopTip.setVisibility(View.VISIBLE);
                // For a closed order the top tip shows the remark, which tvNote already displays
                // as well.
                tvTopTip.setText(mData.getRemark());
                llStatusClose.setVisibility(View.VISIBLE);
                llStatusAppointing.setVisibility(View.GONE);
                tvStatusCancel.setVisibility(View.GONE);
                llStatusWaitPay.setVisibility(View.GONE);
                tvStatusAlreadyAppoint.setVisibility(View.GONE);
                ll_appoint_info.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                fl_aidoc.setVisibility(View.VISIBLE);
                break;
            case 4:
                //已预约
                tvTopTip.setVisibility(View.VISIBLE);
                // A booked order gets a fixed warning that a missed visit voids the slot and its
                // fee is not refunded.
                tvTopTip.setText("注意：请勿错过就诊时间，由于个人原因，过期号源作废，费用无法退还");
                tvStatusAlreadyAppoint.setVisibility(View.VISIBLE);
                llStatusClose.setVisibility(View.GONE);
                llStatusAppointing.setVisibility(View.GONE);
                tvStatusCancel.setVisibility(View.GONE);
                llStatusWaitPay.setVisibility(View.GONE);
                ll_appoint_info.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                fl_aidoc.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }


    public void onError(String msg) {
        toast(msg);
    }

    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
        // Request code 273 is passed along, but onActivityResult below looks only at the result
        // code.
        startActivityForResult(new Intent(this,PayPwdActivity.class),273);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付密码页返回的结果码
        if (resultCode == PayPwdActivity.RESULT_CODE){
            if (data != null && mData != null){
                RegRecordDetailPayReq req = new RegRecordDetailPayReq();
                req.setOrder_id(mData.getId());
                // The expected amount is the same value shown in tvPrice, taken from the loaded
                // detail rather than from user input.
                req.setExpect_pay(mData.getActual_need_pay());
                // The password comes back in the result intent under the key 支付密码.
                req.setPay_password(data.getStringExtra("支付密码"));
                mPresenter.commit(req);
            }
        }
    }

    public void commitSuccess() {
        toast("操作成功");
        // When opened from RegRecordActivity, finishing returns there and its onResume reloads the
        // records.
        this.finish();
    }

    public void moneyNotEnough() {
        // The go-recharge dialog spans the full width; tv_cancel only dismisses it, while tv_go
        // dismisses it and opens MyWalletRechargeActivity, leaving this screen open underneath.
        AlertDialog dialog = new AlertDialog.Builder(this).setContentView(R.layout.dialog_go_recharge)
                .fullWidth().create();
        dialog.show();
        dialog.setOnClickListener(R.id.tv_cancel, view -> dialog.dismiss());
        dialog.setOnClickListener(R.id.tv_go, view -> {
            dialog.dismiss();
            startActivity(new Intent(this,MyWalletRechargeActivity.class));
        });
    }
}
