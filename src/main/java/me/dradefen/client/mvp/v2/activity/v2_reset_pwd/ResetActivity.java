/*
 * Shows the password-reset form: account, SMS verification code, new password entered twice, and a
 * country calling code chosen through a picker. Clicks are checked here for an empty account, an
 * empty code and matching passwords before the presenter is asked to send a code or reset the
 * password. The presenter then reads the values back through the ResetContract.View getters. On
 * success this screen closes and the login screen opens.
 */
package me.dradefen.client.mvp.v2.activity.v2_reset_pwd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.ui.custom.country_region_picker.CountryPicker;
import me.dradefen.client.util.DataUtil;

public class ResetActivity extends BaseTitleActivity<ResetPresenter> implements ResetContract.View {

    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etVarify)
    EditText etVarify;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etRePwd)
    EditText etRePwd;
    @BindView(R.id.btnLogin)
    Button btnRePwd;
    @BindView(R.id.btnVarify)
    Button btnVarify;
    @BindView(R.id.tvCode)
    TextView tvCode;
    /**
     * Starts as "86", is overwritten by the stored code in intiView, and is overwritten again by
     * the picker. getCountryCode hands it to the presenter for both requests.
     */
    private String contryCode = "86";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_reset_v2);
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        setTitle(getString(R.string.reset_pwd));
        String countryCode = DataUtil.getInstance(this).getCountryCode();
        String countryName = DataUtil.getInstance(this).getCountryName();
        // The label and contryCode both take the code saved through DataUtil, so a previously
        // picked country is reused without opening the picker.
        tvCode.setText(countryCode);
        contryCode = countryCode;

    }

    @Override
    public String getAccount() {
        return etAccount.getText().toString();
    }

    @Override
    public String getPwd() {
        return etPwd.getText().toString();
    }

    @Override
    public String getRePwd() {
        return etRePwd.getText().toString();
    }

    @Override
    public String getVarifyCode() {
        return etVarify.getText().toString();
    }

    @Override
    public Button getVarifyButton() {
        return btnVarify;
    }

    @Override
    public String getCountryCode() {
        return contryCode;
    }

    @Override
    public void rePwdSuccess() {
        toast(getString(R.string.getback_success));
        // finish only marks the activity to close, so the startActivity call after it still opens
        // the login screen.
        finish();
        startActivity(new Intent(ResetActivity.this, LoginActivityV2.class));
    }

    @Override
    public void rePwdErro(String msg) {
        toast(msg);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * A single handler serves the three clickable views and dispatches on the view id.
     */
    @OnClick({R.id.btnLogin, R.id.btnVarify,R.id.tvCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnVarify:
                // Only the account is needed to request a code. The presenter's varify checks the
                // account again before sending.
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    toast(getString(R.string.toast_account_empty));
                    return;
                }
                mPresenter.varify();
                break;
            case R.id.btnLogin:
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    toast(getString(R.string.toast_account_empty));
                    return;
                }
                if (TextUtils.isEmpty(etVarify.getText().toString())) {
                    toast(getString(R.string.hint_varify));
                    return;
                }
                // Only equality is tested here. Empty passwords are rejected later by the
                // presenter's checkParameter, so two empty fields pass this step.
                if (!etPwd.getText().toString().equals(etRePwd.getText().toString())) {
                    toast(getString(R.string.tow_pwd_not_same));
                    return;
                }
                mPresenter.rePwd();
                break;
            case R.id.tvCode:
                // The chosen country's code is shown and kept for the next request. Its code and
                // name are then saved through DataUtil, so intiView restores them the next time
                // the screen opens.
                CountryPicker picker = CountryPicker.newInstance(null, country -> {
                    tvCode.setText("" + country.code);
                    contryCode = "" + country.code;
                    DataUtil.getInstance(ResetActivity.this)
                            .saveCountryCode("" + country.code);
                    DataUtil.getInstance(ResetActivity.this)
                            .saveCountryName("" + country.name);
                });
                picker.show(getSupportFragmentManager(), "country");
                break;
        }
    }
}
