/*
 * Screen where a user enters a phone number and SMS code to complete a third-party registration
 * passed in through the Intent. Tapping the code button starts a countdown and asks the presenter
 * for a code. Tapping the bind button fills the received ThreeRegisterReq with the phone, country
 * code and code, then submits it. The View callbacks close the loading indicator. A successful
 * bind saves the user and then either opens MainActivityV2 or just finishes, depending on whether
 * a title extra was given.
 */
package me.dradefen.client.mvp.account.phone_bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;
import me.dradefen.client.ui.custom.country_region_picker.CountryPicker;
import me.dradefen.client.util.MyCountDownTimer;
import me.dradefen.client.util.UserUtil;

public class PhoneBindActivity extends BaseTitleActivity<BindPresenter> implements BindContract.View {
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etVerifiCode)
    EditText etVerifiCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tvBindCode)
    TextView tvBindCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.llAreaCode)
    LinearLayout llAreaCode;
    /**
     * Read from the "content" extra and null if the launcher gave none; in that case the bind
     * button validates the input but sends nothing.
     */
    private ThreeRegisterReq registerReq;
    /**
     * Dialing code for the SMS request; it starts as 86 and is replaced by the country picker.
     */
    private String areaCode = "86";
    private MyCountDownTimer mMyCountDownTimer;
    private String verifiCode;
    /**
     * Kept after initData because loadBindSuccess uses its emptiness to choose where to go next.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_bind_phone);
        ButterKnife.bind(this);
        initData();
        // Built after ButterKnife.bind so that tvBindCode is already set, with 60000 as the first
        // argument and 1000 as the second.
        mMyCountDownTimer = new MyCountDownTimer(60000, 1000, tvBindCode);
    }

    @Override
    protected void onDestroy() {
        if (mMyCountDownTimer != null) {
            mMyCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initData() {
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setTitle("手机绑定");
        } else {
            setTitle(title);
        }
        // The extra must hold a ThreeRegisterReq; any other Serializable would fail this cast.
        registerReq = (ThreeRegisterReq) getIntent().getSerializableExtra("content");
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.tvBindCode, R.id.llAreaCode, R.id.btnLogin})
    public void onViewClicked(View view) {
        // All three inputs are read on every click, including the area-code tap, so verifiCode is
        // refreshed each time.
        String phone = etAccount.getText().toString();
        verifiCode = etVerifiCode.getText().toString();
        String countryCode = tvCode.getText().toString();
        switch (view.getId()) {
            case R.id.tvBindCode:
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号不能为空！");
                    return;
                }

                showLoading();

                // The countdown starts as soon as the request is sent, before any response comes
                // back.
                mMyCountDownTimer.start();
                // Sends areaCode, the field the picker sets, while the bind branch below reads the
                // country code from tvCode's text instead.
                mPresenter.varify(phone, areaCode, tvBindCode);
                break;
            case R.id.llAreaCode:
                pickAreaCode();
                break;
            case R.id.btnLogin:
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(verifiCode)) {
                    toast("验证码不能为空！");
                    return;
                }
                // With no request from the Intent, a tap that passes validation sends nothing and
                // shows no loading indicator.
                if (null != registerReq) {
                    registerReq.setMobile(phone);
                    registerReq.setCountryCode(countryCode);
                    registerReq.setVerifiCode(verifiCode);
                    mPresenter.loadPhoneBindWX(registerReq);
                    showLoading();
                }
                break;
        }
    }

    private void pickAreaCode() {
        // The picker callback writes the same code to tvCode and to areaCode; picking a country
        // whose code is 44 sets both to "44".
        CountryPicker picker = CountryPicker.newInstance(null, country -> {
            tvCode.setText(String.valueOf(country.code));
            areaCode = country.code + "";
        });
        picker.show(getSupportFragmentManager(), "country");
    }


    @Override
    public void varifySuccess(BaseResp varifyResp) {
        dismissLoading();
    }

    @Override
    public void varifyError(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void loadBindSuccess(UserResp loginResp) {
        toast("绑定成功");
        dismissLoading();
        UserUtil.saveUser(loginResp);
        // An empty title means no title extra was given, so the user is taken to MainActivityV2
        // and this screen closes. Otherwise the screen just returns to its caller.
        if (TextUtils.isEmpty(title)) {
            Intent intent = new Intent(this, MainActivityV2.class);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void loadBindError(String msg) {
        dismissLoading();
        toast(msg);
    }
}
