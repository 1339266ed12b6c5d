/*
 * Screen for resetting a password by phone. The user picks an area code, asks for an SMS code,
 * then enters the code and the new password twice before submitting. onClick checks the input in
 * order and stops at the first failure with a toast: phone length, then code, then password, then
 * whether the two passwords match. mAreaCode is shared between the picker and both requests. The
 * countdown timer is built in onCreate, started when a code is requested and cancelled in
 * onDestroy. Results come back from the presenter as a toast, and a successful reset also finishes
 * the screen.
 */
package me.dradefen.client.mvp.v2.activity.v2_forget_pwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.ui.custom.country_region_picker.CountryPicker;
import me.dradefen.client.util.MyCountDownTimer;

/**
 * 重置密码
 */
public class ResetPwdActivity extends BaseTitleActivity<ResetPwdPresenter> implements ResetPwdContract.View {
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.etVerifiCode)
    EditText etVerifiCode;
    @BindView(R.id.etFirstPwd)
    EditText etFirstPwd;
    @BindView(R.id.etAgainPwd)
    EditText etAgainPwd;
    @BindView(R.id.tvVerifiCode)
    TextView tvVerifiCode;
    /**
     * Used until the user picks another country, so both requests send this default if the picker
     * is never opened.
     */
    private String mAreaCode = "86";
    /**
     * Created in onCreate after binding, so it is set before any click can reach start().
     */
    private MyCountDownTimer mMyCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_reset);
        ButterKnife.bind(this);
        initData();
        // The arguments are 60,000 ms in total, in 1,000 ms steps, with the bound tvVerifiCode
        // view passed in.
        mMyCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, tvVerifiCode);
    }

    @Override
    protected void onDestroy() {
        if (mMyCountDownTimer != null) {
            // Cancelling stops a running countdown so it does not keep ticking after the screen is
            // gone.
            mMyCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initData() {
        setTitle("重置密码");
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    @OnClick({R.id.tvVerifiCode, R.id.llAreaCode, R.id.btnCommit})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llAreaCode:
                pickAreaCode();
                break;
            case R.id.btnCommit:
                String phone = etAccount.getText().toString();
                // Only the length is checked. For example, "1380013800" has 10 characters and is
                // rejected, but any text of 11 or more characters passes, digits or not.
                if (phone.length() < 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                String verifiCode = etVerifiCode.getText().toString();
                if (TextUtils.isEmpty(verifiCode)) {
                    toast("验证码不能为空");
                    return;
                }
                String firstPwd = etFirstPwd.getText().toString();
                String againPwd = etAgainPwd.getText().toString();
                if (TextUtils.isEmpty(firstPwd)) {
                    toast("密码不能为空");
                    return;
                }


                // Only after this check succeeds is againPwd sent, at which point it equals
                // firstPwd.
                if (!firstPwd.equals(againPwd)) {
                    toast("两次密码不一致");
                    return;
                }
                mPresenter.loadResetPwd(mAreaCode, phone, againPwd, verifiCode);
                break;
            case R.id.tvVerifiCode:
                // This reuses the phone variable declared in the btnCommit case, since all cases
                // share one switch scope.
                phone = etAccount.getText().toString();
                if (phone.length() < 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                // The countdown starts before the SMS request is sent, so it runs even if sending
                // later fails.
                mMyCountDownTimer.start();
                mPresenter.loadSMS_ResetPwd(phone, mAreaCode);
                break;
        }
    }


    private void pickAreaCode() {
        CountryPicker picker = CountryPicker.newInstance(null, country -> {
            tvCode.setText(String.valueOf(country.code));
            // This updates the area code sent by both the SMS request and the reset request, and
            // also the label shown in tvCode.
            mAreaCode = "" + country.code;
        });
        picker.show(getSupportFragmentManager(), "country");
    }

    @Override
    public void loadResetPwdSuccess() {
        toast("重置密码成功");
        // Closing the screen after a successful reset returns the user to the previous screen.
        finish();
    }

    @Override
    public void loadSendSmsSuccess() {
        toast("验证码发送成功");
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }
}
