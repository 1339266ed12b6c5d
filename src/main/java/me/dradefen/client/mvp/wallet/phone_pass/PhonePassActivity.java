/*
 * Screen where the user asks for a verification text message and enters the code before moving on
 * to set a new transaction password. Views are bound in onCreate before initData fills them, so
 * the masked phone number and the stored country code appear on open. A click either sends the
 * code through the presenter, opens a country picker for the area code, or goes to the next screen
 * with the typed code. Presenter results come back through four view callbacks, and each one hides
 * the loading indicator before it shows a toast.
 */
package me.dradefen.client.mvp.wallet.phone_pass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.client.ui.custom.country_region_picker.Country;
import me.dradefen.client.ui.custom.country_region_picker.CountryPicker;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.UserUtil;

public class PhonePassActivity extends BaseTitleActivity<AgainPresenter> implements AgainContract.View {
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.llAreaCode)
    LinearLayout llAreaCode;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.etVerifiCode)
    EditText etVerifiCode;
    @BindView(R.id.tvBindCode)
    TextView tvBindCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    /**
     * Starts as 86 and changes only when the country picker returns a code. This is the value sent
     * with the verification request.
     */
    private String areaCode = "86";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_phone_pass);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("重置密码");

        tvAccount.setText(CommonUtil.getPhoneNumWithStar());
        String areaCode = DataUtil.getInstance(this).getCountryCode();
        tvCode.setText(areaCode);

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.tvBindCode, R.id.btnLogin, R.id.llAreaCode})
    public void onViewClicked(View view) {
        // Both values are read on every click, including area-code clicks that do not use them.
        String account = UserUtil.getUserName();
        String code = etVerifiCode.getText().toString();

        switch (view.getId()) {
            case R.id.btnLogin://重置密码
                if (TextUtils.isEmpty(account)) {
                    toast("手机号不能为空！");
                } else if (TextUtils.isEmpty(code)) {
                    toast("验证码不能为空！");
                } else {
                    // Passes the typed code to the next screen under the "code" extra, with the
                    // same title.
                    Intent intent = new Intent(this, ResetTranPassActivity.class);
                    intent.putExtra("title", "重置密码");
                    intent.putExtra("code", code);
                    startActivity(intent);
                }

                break;
            case R.id.tvBindCode://发送验证码
                if (TextUtils.isEmpty(account)) {
                    toast("手机号不能为空！");
                } else {
                    // This loading indicator is dismissed by varifySuccess or varifyError.
                    showLoading();
                    // tvBindCode is passed so the presenter's countdown can update it after a
                    // successful send.
                    mPresenter.varify(account, areaCode, tvBindCode);
                }
                break;
            case R.id.llAreaCode:
                pickAreaCode();
                break;
        }
    }

    @Override
    public void varifySuccess(BaseResp resp) {
        dismissLoading();
        toast(resp.getMsg());
    }

    @Override
    public void varifyError(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void resetSuccess(BaseResp baseResp) {
        dismissLoading();
        toast(baseResp.getMsg());
        Intent intent = new Intent(this, ResetTranPassActivity.class);
        intent.putExtra("title", "重置密码");
        // The "status" extra set to true is what separates this path from the button path, which
        // sends "code" instead.
        intent.putExtra("status", true);
        startActivity(intent);
        // finish() removes this screen, so back navigation skips it.
        finish();
    }

    private void pickAreaCode() {
        CountryPicker picker = CountryPicker.newInstance(null,
                (Country country) -> {
                    // The picked code updates both the label and the field that varify reads.
                    tvCode.setText(String.valueOf(country.code));
                    areaCode = "" + country.code;
                });
        picker.show(getSupportFragmentManager(), "country");
    }


    @Override
    public void resetError(String msg) {
        dismissLoading();
        toast(msg);
    }


}
