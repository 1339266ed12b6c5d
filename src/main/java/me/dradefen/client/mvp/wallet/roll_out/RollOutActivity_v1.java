/*
 * Runs the withdrawal form. On start it shows a loader and asks the presenter for wallet settings,
 * and getWaySuccess stores the daily, monthly, balance and minimum figures and fills the info
 * texts. The address can be typed, scanned or chosen from a picker; the last two return through
 * onActivityResult into the same field. confirm checks the amount against the stored figures, then
 * a password dialog sends the request through the presenter. rechargeSuccess opens the details
 * screen and closes this one, while either error callback only hides the loader and shows the
 * message.
 */
package me.dradefen.client.mvp.wallet.roll_out;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.RechargeReq;
import me.dradefen.client.entity.resp.RechargeResp;
import me.dradefen.client.entity.resp.SliderResp;
import me.dradefen.client.entity.resp.WayResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.mine.scan.ScanActivity;
import me.dradefen.client.mvp.wallet.roll_detials.RollDetialsActivity;
import me.dradefen.client.mvp.wallet.select_addr.SelectAddrActivity;

/**
 * 转出（提币）：填写或扫码得到地址和数量，校验额度后输入交易密码提交
 */
public class RollOutActivity_v1 extends BaseTitleActivity<RollPresenter> implements RollContract.View {

    /**
     * These request codes let onActivityResult tell a scan result from a picked address.
     */
    private static final int REQUEST_SCAN = 1001;
    private static final int REQUEST_ADDR = 1010;

    @BindView(R.id.tv_rollout_aidoc)
    TextView tvRolloutAidoc;
    @BindView(R.id.et_rollout_addr)
    EditText etRolloutAddr;
    @BindView(R.id.iv_rollout_scan)
    ImageView ivRolloutScan;
    @BindView(R.id.tv_rollout_select)
    TextView tvRolloutSelect;
    @BindView(R.id.et_rollout_num)
    EditText etRolloutNum;
    @BindView(R.id.tv_rollout_cost)
    TextView tvRolloutCost;
    @BindView(R.id.tv_rollout_money)
    TextView tvRolloutMoney;
    @BindView(R.id.tv_rollout_confirm)
    TextView tvRolloutConfirm;
    @BindView(R.id.tv_rollout_min)
    TextView tvRolloutMin;
    @BindView(R.id.tv_rollout_limitday)
    TextView tvRolloutLimitday;
    @BindView(R.id.tv_rollout_limitMonth)
    TextView tvRolloutLimitMonth;
    @BindView(R.id.tv_rollout_info)
    TextView tvRollOutInfo;

    /**
     * The limits stay at "0" until getWaySuccess replaces them, so before the settings arrive, or
     * after getWayError, any positive amount fails the first check in confirm.
     */
    private String mDaily = "0";
    private String mMonthly = "0";
    private String mBalance = "0";
    private String mCost = "0";
    private String mMinCost = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_roll_out);
        ButterKnife.bind(this);
        setTitle(getString(R.string.wallet_pay));
        // The loader stays up until getWaySuccess or getWayError hides it.
        showLoading();
        mPresenter.getAidocWay();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.iv_rollout_scan, R.id.tv_rollout_select, R.id.tv_rollout_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_rollout_scan:
                startActivityForResult(new Intent(this, ScanActivity.class), REQUEST_SCAN);
                break;
            case R.id.tv_rollout_select:
                startActivityForResult(new Intent(this, SelectAddrActivity.class), REQUEST_ADDR);
                break;
            case R.id.tv_rollout_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        // Every "iban:" occurrence is removed and the surrounding spaces are trimmed, so "iban:abc
        // " becomes "abc".
        final String addr = etRolloutAddr.getText().toString().replace("iban:", "").trim();
        final String num = etRolloutNum.getText().toString().trim();
        if (TextUtils.isEmpty(addr)) {
            toast("地址不能为空！");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            toast("AIDOC数量不能为空");
            return;
        }
        // The parsed number is used only for the checks; the trimmed text is what gets sent.
        double amount;
        try {
            amount = Double.parseDouble(num);
        } catch (NumberFormatException e) {
            toast("请输入正确的数量");
            return;
        }
        // The checks run in order, and only the first one that fails is shown. With daily "100",
        // monthly "50" and balance "200", an amount of 80 passes the daily check and gets the
        // monthly message. A blank or unreadable limit reads as 0 through parse.
        if (amount > parse(mDaily)) {
            tvRollOutInfo.setText("超出当日提币额度，请改天再来");
        } else if (amount > parse(mMonthly)) {
            tvRollOutInfo.setText("超出当月提币额度，请改天再来");
        } else if (amount > parse(mBalance)) {
            tvRollOutInfo.setText("超出余额范围，请重新填写");
        } else if (amount < parse(mMinCost)) {
            tvRollOutInfo.setText("提币不能低于" + mMinCost + "最小限度");
        } else {
            // Clearing the info line removes any earlier limit message before the password step.
            tvRollOutInfo.setText("");
            showPassDialog(addr, num);
        }
    }

    /**
     * Turns a number string into a double; null or unreadable text gives 0, because
     * Double.parseDouble throws a runtime exception for both.
     */
    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void showPassDialog(final String addr, final String num) {
        final EditText etPass = new EditText(this);
        etPass.setHint("请输入交易密码");
        // Numeric input with the password variation masks the digits and brings up a number
        // keypad.
        etPass.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle("交易密码")
                .setView(etPass)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The dialog closes after any button press, so an empty password only shows a
                    // toast and the user has to press confirm again.
                    String pwd = etPass.getText().toString();
                    if (TextUtils.isEmpty(pwd)) {
                        toast("请输入交易密码");
                        return;
                    }
                    showLoading();
                    // The request carries the current time in milliseconds as text, and the result
                    // arrives in rechargeSuccess or rechargeError.
                    mPresenter.rechargeAidoc(new RechargeReq(1, num, addr, new Date().getTime() + "", pwd));
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty return brings no intent, so the address field is left as it was.
        if (data == null) {
            return;
        }
        String addr = null;
        if (requestCode == REQUEST_SCAN) {
            String result = data.getStringExtra("result");
            // Scanned text gets the same prefix removal as in confirm; a missing extra leaves addr
            // null and the field untouched.
            addr = result == null ? null : result.replace("iban:", "");
        } else if (requestCode == REQUEST_ADDR) {
            addr = data.getStringExtra("addr");
        }
        if (addr != null) {
            etRolloutAddr.setText(addr);
            // Moves the cursor to the end of the filled address.
            etRolloutAddr.setSelection(addr.length());
        }
    }

    @Override
    public void rechargeSuccess(RechargeResp rechargeResp) {
        dismissLoading();
        // A response whose code is not 1 is treated as refused: its message is shown and the form
        // stays open.
        if (rechargeResp.getCode() != 1) {
            toast(rechargeResp.getMsg());
            return;
        }
        // The response fields travel as extras to the details screen, and finish removes the form
        // so going back skips it.
        Intent intent = new Intent(this, RollDetialsActivity.class);
        intent.putExtra("rewardAmount", rechargeResp.getRewardAmount());
        intent.putExtra("eth", rechargeResp.getEth());
        intent.putExtra("transDir", rechargeResp.getTransDir());
        intent.putExtra("oddStatus", rechargeResp.getOddStatus());
        intent.putExtra("fees", rechargeResp.getFees());
        intent.putExtra("orderNo", rechargeResp.getOrderNo());
        intent.putExtra("month", rechargeResp.getOrderNo());
        intent.putExtra("mark", rechargeResp.getMark());
        intent.putExtra("id", rechargeResp.getId());
        startActivity(intent);
        finish();
    }

    @Override
    public void rechargeError(String errorMsg) {
        dismissLoading();
        toast(errorMsg);
    }

    @Override
    public void getWaySuccess(WayResp resp) {
        dismissLoading();
        mDaily = resp.getDailyMyWallet();
        mMonthly = resp.getMonthlyMyWallet();
        mBalance = resp.getBalance();
        // These two figures are only displayed; the checks in confirm use the wallet's own daily
        // and monthly values stored above.
        String dayAidoc = "0";
        String monthAidoc = "0";
        List<WayResp.AidocSetVosBean> setVos = resp.getAidocSetVos();
        if (setVos != null) {
            // Set types map as the switch shows: daily and monthly display limits, then fee, then
            // minimum. Other types are ignored, and a repeated type keeps its last value. A null
            // list leaves all four at their defaults.
            for (WayResp.AidocSetVosBean bean : setVos) {
                switch (bean.getSetType()) {
                    case "6":
                        dayAidoc = bean.getSetValue();
                        break;
                    case "7":
                        monthAidoc = bean.getSetValue();
                        break;
                    case "8":
                        mCost = bean.getSetValue();
                        break;
                    case "9":
                        mMinCost = bean.getSetValue();
                        break;
                    default:
                        break;
                }
            }
        }
        tvRolloutAidoc.setText(mBalance);
        tvRolloutCost.setText(mCost + "AIDOC");
        tvRolloutLimitday.setText("当日最高提币额度为 " + dayAidoc + " AIDOC（不含手续费）；");
        tvRolloutLimitMonth.setText("当月最高提币额度为 " + monthAidoc + " AIDOC（不含手续费）；");
        tvRolloutMin.setText("最小提币金额：" + mMinCost + " AIDOC");
    }

    @Override
    public void getWayError(String errorMsg) {
        dismissLoading();
        toast(errorMsg);
    }

    /**
     * Part of the shared view contract; this screen makes no slider or verification requests, so
     * these callbacks stay empty.
     */
    @Override
    public void sliderSuccess(SliderResp sliderResp) {
    }

    @Override
    public void slideError(String msg) {
    }

    @Override
    public void vatifyCodeSuccess(BaseResp resp) {
    }

    @Override
    public void vatifyCodeError(String msg) {
    }
}
