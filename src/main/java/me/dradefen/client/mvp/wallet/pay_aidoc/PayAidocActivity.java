/*
 * Collects an address, SMS code and amount, and sends them as a wallet payment through
 * PayPresenter. The code button asks the presenter to request an SMS code and run a countdown on
 * that button. A successful payment opens PayDetailsActivity with the response fields as extras.
 * Every request shows a loading indicator, which each success and error callback dismisses.
 */
package me.dradefen.client.mvp.wallet.pay_aidoc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.WalletPayReq;
import me.dradefen.client.entity.resp.WalletPayResp;
import me.dradefen.client.mvp.wallet.pay.PayDetailsActivity;

public class PayAidocActivity extends BaseTitleActivity<PayPresenter> implements PayContract.View {

    private String phone_number;
    private int country_code = 86;

    @BindView(R.id.et_pay_addr)
    EditText etPayAddr;
    @BindView(R.id.et_pay_phone)
    EditText etPayPhone;
    @BindView(R.id.et_pay_code)
    EditText etPayCode;
    @BindView(R.id.tv_pay_getCode)
    TextView tvPayCode;
    @BindView(R.id.et_pay_num)
    EditText etPayNum;
    @BindView(R.id.rv_pay_addr)
    RecyclerView rvPayAddr;
    @BindView(R.id.rv_pay_history)
    RecyclerView rvPayHistory;
    @BindView(R.id.tv_pay_click)
    TextView tvPayClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_pay);
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {

        setTitle(getString(R.string.wallet_pay));

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    /**
     * One handler serves both clickable views and tells them apart by view id.
     */
    @OnClick({R.id.tv_pay_getCode, R.id.tv_pay_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_click:
                // The checks run in the order address, code, then amount, and the first empty
                // field stops the submit with a toast. The phone field is not checked.
                if (TextUtils.isEmpty(etPayAddr.getText().toString())) {
                    toast("地址不能为空！");
                    return;
                }

                if (TextUtils.isEmpty(etPayCode.getText().toString())) {
                    toast("验证码不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(etPayNum.getText().toString())) {
                    toast("输入的aidoc不能为空!");
                    return;
                }
                // The current epoch milliseconds go into the request as a decimal string, for
                // example "1700000000000".
                long time = new Date().getTime();
                // The amount is read with Double.parseDouble; one it cannot parse stops the submit
                // with a toast.
                double aidoc;
                try {
                    aidoc = Double.parseDouble(etPayNum.getText().toString());
                } catch (NumberFormatException e) {
                    toast("输入的aidoc格式不正确!");
                    return;
                }
                // The first constructor argument is always 1 on this path.
                WalletPayReq walletPayReq = new WalletPayReq(1, aidoc, etPayAddr.getText().toString(), "" + time, etPayCode.getText().toString());
                mPresenter.payAidoc(walletPayReq);
                // Loading is shown after the request has been dispatched. Both getPayAidocSuccess
                // and getPayAidocError hide it again.
                showLoading();

                break;
            case R.id.tv_pay_getCode:
                // The code TextView itself is handed to the presenter, which changes its text,
                // background and clickability during the countdown.
                phone_number = etPayPhone.getText().toString().trim();
                mPresenter.varify(phone_number, ""+country_code, tvPayCode);
                showLoading();
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        dismissLoading();
    }

    @Override
    public void getCodeError() {
        dismissLoading();
    }

    /**
     * Each response field is copied into an extra whose key must match what
     * PayDetailsActivity.initData reads. The amount comes from getRewardAmount and the status from
     * getOddStatus.
     */
    @Override
    public void getPayAidocSuccess(WalletPayResp walletPayResp) {
        dismissLoading();

        String eth = walletPayResp.getEth();
        long month = walletPayResp.getMonth();
        String mobile = walletPayResp.getMobile();

        Intent intent = new Intent(this, PayDetailsActivity.class);
        intent.putExtra("addr",eth);
        intent.putExtra("phone",mobile);
        intent.putExtra("month",month);
        intent.putExtra("aidoc",walletPayResp.getRewardAmount());
        intent.putExtra("status",walletPayResp.getOddStatus());
        startActivity(intent);

    }

    /**
     * A failure only hides the loading indicator. The error message is not shown to the user.
     */
    @Override
    public void getPayAidocError(Throwable throwable, String errMsg) {
        dismissLoading();
    }
}
