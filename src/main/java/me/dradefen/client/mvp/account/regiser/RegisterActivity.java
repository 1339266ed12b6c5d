/*
 * Registration form that collects a user name, the password twice, a real name, a login name, an
 * optional invite code and a captcha answer. A captcha image is fetched on every onResume and
 * after every registration error. Its sid is stored and sent back with the form so the answer can
 * be matched to that image. The register button checks the required fields locally before calling
 * the presenter, and success shows a toast and closes the screen.
 */
package me.dradefen.client.mvp.account.regiser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.AuthCodeResp;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.SoftHideKeyBoardUtil;
import me.dradefen.client.util.StringUtil;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisetrContract.View {
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwdConfirm)
    EditText etPwdConfirm;
    @BindView(R.id.etVarify)
    EditText etVarify;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.et_RealName)
    EditText etRealName;
    @BindView(R.id.et_LoginAccount)
    EditText etLoginAccount;
    @BindView(R.id.et_inviteCode)
    EditText etInviteCode;
    @BindView(R.id.iv_authCode)
    ImageView ivAuthCode;
    @BindView(R.id.tv_bar)
    TextView toolbar;
    /**
     * Set up in onCreate and released in onDestroy.
     */
    ImmersionBar mImmersionBar;

    /**
     * Default country code and attribute returned by the getters below; nothing shown here changes
     * them.
     */
    private String mContryCode = "86";
    private String mContryAttr = "CN";
    /**
     * Captcha session id from the most recent getAuthCodeSuccess; it is null until the first
     * captcha arrives and is replaced each time a new image loads.
     */
    private String sid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_register);
        ButterKnife.bind(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .titleBar(toolbar);
        mImmersionBar.init();
        String tipMsg = getString(R.string.txt_register_tip);
        String linkStr = getString(R.string.txt_tianyi_prototal);
        SpannableString spannableString = CommonUtil.setFontColorSize2(tipMsg, linkStr, "", "#555555");

        tvAgreement.setText(spannableString);
    }

    @Override
    protected String getTitleName() {
        return getResources().getString(R.string.register);
    }

    /**
     * These getters are what the presenter's no-argument register path and its checkParameter
     * read.
     */
    public String getAccount() {
        return etAccount.getText().toString();
    }

    public String getPwd() {
        return etPwd.getText().toString();
    }

    public String getRePwd() {
        return etPwdConfirm.getText().toString();
    }

    public String getVarifyCode() {
        return etVarify.getText().toString();
    }

    public String getCountryCode() {
        return mContryCode;
    }

    public String getCountryAttr() {
        return mContryAttr;
    }


    @Override
    public void registerSuccess() {
        toast(getString(R.string.txt_register_success));
        finish();
    }

    @Override
    public void registerError(String msg) {
        // String concatenation turns a null msg into the text "null".
        toast("" + msg);
        // A failed attempt fetches a new captcha, so the next attempt pairs a fresh image with a
        // fresh sid.
        mPresenter.getAuthCode();
    }

    @Override
    public void getVarifySuccess() {

        toast("验证码发送成功");
    }

    @Override
    public void getAuthCodeSuccess(AuthCodeResp resp) {
        // sid is stored together with the image it belongs to, so the answer typed next matches
        // the stored id.
        sid = resp.getData().getSid();
        // The image arrives as Base64 text; decoding it gives raw image bytes, and decodeByteArray
        // returns null if those bytes are not a valid image.
        byte[] decodedString = Base64.decode(resp.getData().getImg(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ivAuthCode.setBackground(new BitmapDrawable(decodedByte));
    }

    @Override
    public void getVarifyErro(String msg) {
        toast(msg);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate also gives a fresh captcha whenever the user comes
        // back to the screen.
        mPresenter.getAuthCode();
    }

    @OnClick({R.id.btnRegister, R.id.tvLogin, R.id.ll_register,R.id.iv_authCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRegister:
                String userName = etAccount.getText().toString();
                String pwd = etPwd.getText().toString();
                String realname = etRealName.getText().toString();
                String authCode = etVarify.getText().toString();
                String loginName = etLoginAccount.getText().toString();
                String inviteCode = etInviteCode.getText().toString();
                // Checks run in order and stop at the first empty field, so only one toast
                // appears; the invite code is the only optional field.
                if (StringUtil.isEmpty(userName)) {
                    toast("用户名不能为空");
                    return;
                }
                if (StringUtil.isEmpty(pwd)) {
                    toast("密码不能为空");
                    return;
                }
                if (StringUtil.isEmpty(realname)) {
                    toast("真实姓名不能为空");
                    return;
                }
                if (StringUtil.isEmpty(authCode)) {
                    toast("验证码不能为空");
                    return;
                }
                if (StringUtil.isEmpty(loginName)) {
                    toast("登录名不能为空");
                    return;
                }
                // The confirmation is compared only after every required field is known to be
                // non-empty.
                if (!pwd.equals(etPwdConfirm.getText().toString())) {
                    toast("两次密码不一致");
                    return;
                }
                // sid is whatever the last captcha response set, and it is still null if no
                // captcha has loaded yet.
                mPresenter.register(userName,pwd,authCode,realname,loginName,inviteCode,sid);
                break;
            case R.id.tvLogin:
                finish();
                break;
            case R.id.iv_authCode:
                mPresenter.getAuthCode();
                break;
            case R.id.ll_register:
                // Opens the service agreement in CommonWebActivity with a fixed URL and title.
                startActivity(new Intent(this, CommonWebActivity.class)
                        .putExtra("EXTRA_URL","https://www.example-app.example/api/h5/privacy")
                        .putExtra("EXTRA_TITLE","跑酷服务协议"));
                break;
        }
    }

    private boolean isRegisterEnable() {
        boolean enable = CommonUtil.isEmulatorOrXposedExist();
        if (enable) {
            toast(getResources().getString(R.string.erro_envronment));
        }
        return !enable;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
