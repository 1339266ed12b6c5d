/*
 * Runs the login screen, which offers three ways in: password with an image captcha, SMS code, or
 * WeChat authorization. Taps are checked locally, then handed to mPresenter, and results come back
 * through the LoginContractV2.View callbacks below. Two fields carry state between these steps.
 * sid is refreshed by every captcha fetch and sent with the password login. threeMap holds the
 * WeChat profile that getWXInfo turns into a request for ThreeLogin and for the phone-bind screen.
 * A new captcha is requested on every onResume and after every loginError, so sid tracks the image
 * currently shown.
 */
package me.dradefen.client.mvp.account.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.resp.v2.AuthCodeResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;
import me.dradefen.client.mvp.account.phone_bind.PhoneBindActivity;
import me.dradefen.client.mvp.account.regiser.RegisterActivity;
import me.dradefen.client.mvp.v2.activity.v2_forget_pwd.ResetPwdActivity;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.KeyboardChangeListener;
import me.dradefen.client.util.L;
import me.dradefen.client.util.MyUMAuthListener;
import me.dradefen.client.util.SoftHideKeyBoardUtil;
import me.dradefen.client.util.StringUtil;
import me.dradefen.client.util.UserUtil;

public class LoginActivityV2 extends BaseActivity<LoginPresenterV2> implements LoginContractV2.View {

    @BindView(R.id.account_layout)
    LoginAccountLayout accountLayout;
    @BindView(R.id.sms_layout)
    LoginSmsLayout smsLayout;
    @BindView(R.id.tvPwdLogin)
    TextView tvPwdLogin;
    @BindView(R.id.tvSmsLogin)
    TextView tvSmsLogin;

    @BindView(R.id.llSmsWx)
    LinearLayout llSmsWx;
    @BindView(R.id.toolbar)
    View toolbar;

    /**
     * Session id of the captcha image now shown. It stays null until the first getAuthCodeSuccess
     * and is replaced on every later fetch.
     */
    private String sid;
    private ImmersionBar mImmersionBar;
    KeyboardChangeListener mKeyboardChangeListener;
    /**
     * WeChat profile fields from the last successful authorization; it stays empty until then, so
     * getWXInfo fills the request with nulls.
     */
    private Map<String, String> threeMap = new HashMap<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_login);
        // Must run before any bound field is touched; it fills accountLayout, smsLayout and the
        // other @BindView fields through LoginActivityV2_ViewBinding.
        ButterKnife.bind(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Dark status-bar icons; titleBar(toolbar) offsets the toolbar below the status bar. The
        // instance is kept so onDestroy can release it.
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(toolbar);
        mImmersionBar.init();
        UserUtil.logout(this);
        // Both layouts get the activity before their click listeners are set in initListener.
        accountLayout.setActivity(this);
        smsLayout.setActivity(this);
        initListener();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected String getTitleName() {
        return getResources().getString(R.string.account_login);
    }

    private void initListener() {
        // The two tabs switch modes: the chosen label turns dark, the other gray, and only the
        // chosen layout stays visible (the other is GONE).
        tvPwdLogin.setOnClickListener(v -> {
            tvPwdLogin.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            tvSmsLogin.setTextColor(ContextCompat.getColor(this, R.color.gray));
            accountLayout.setVisibility(View.VISIBLE);
            smsLayout.setVisibility(View.GONE);
        });
        tvSmsLogin.setOnClickListener(v -> {
            tvPwdLogin.setTextColor(ContextCompat.getColor(this, R.color.gray));
            tvSmsLogin.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            accountLayout.setVisibility(View.GONE);
            smsLayout.setVisibility(View.VISIBLE);
        });

        // Dispatches by view id. The SMS layout reuses the tvRegister, tvForget and btnLogin ids,
        // so both listeners handle them the same way.
        accountLayout.setOnViewClickListener(view -> {
            switch (view.getId()) {
                case R.id.tvRegister:
                    startActivity(new Intent(LoginActivityV2.this, RegisterActivity.class));
                    break;
                case R.id.tvForget:
                    startActivity(new Intent(LoginActivityV2.this, ResetPwdActivity.class));
                    break;
                case R.id.btnLogin:
                    String username = accountLayout.getPhone();
                    String password = accountLayout.getPassword();
                    String authCode = accountLayout.getAuthCode();
                    // Fields are checked in order (user name, password, captcha), and only the
                    // first empty one is reported. The request goes out only when all three are
                    // filled; sid is not checked and is whatever the last captcha response set.
                    if (StringUtil.isEmpty(username)) {
                        toast("请输入用户名");
                    } else if (StringUtil.isEmpty(password)) {
                        toast("请输入密码");
                    } else if (StringUtil.isEmpty(authCode)) {
                        toast("请输入验证码");
                    } else {
                        mPresenter.login(username, password, authCode, sid);
                    }
                    break;
                // Tapping the captcha image asks for a new one; the image and a new sid arrive in
                // getAuthCodeSuccess.
                case R.id.iv_authCode:
                    mPresenter.getAuthCode();
                    break;
            }
        });
        smsLayout.setOnViewClickListener(view -> {
            switch (view.getId()) {
                case R.id.tvRegister:
                    startActivity(new Intent(LoginActivityV2.this, RegisterActivity.class));
                    break;
                case R.id.tvForget:
                    startActivity(new Intent(LoginActivityV2.this, ResetPwdActivity.class));
                    break;
                case R.id.btnLogin:
                    String username = smsLayout.getPhone();
                    String authCode = smsLayout.getVerifiCode();
                    // Only the phone and the SMS code are required here; the country code is taken
                    // from the layout as is.
                    if (StringUtil.isEmpty(username)) {
                        toast("请输入用户名");
                    } else if (StringUtil.isEmpty(authCode)) {
                        toast("请输入验证码");
                    } else {
                        mPresenter.loadSmsLogin(username, smsLayout.getCountryCode(), authCode);
                    }
                    break;
                case R.id.tvBindCode:
                    // Only the length is checked: a 10-character entry is rejected, while an 11-
                    // or 12-character one is sent even if it is not all digits.
                    if (smsLayout.getPhone().length() < 11) {
                        toast("请输入正确的手机号");
                    } else {
                        mPresenter.loadSmsLoginVerifyCode(smsLayout.getPhone(), smsLayout.getCountryCode());
                    }
                    break;
            }
        });

        llSmsWx.setOnClickListener(v -> {
            // The loading indicator is hidden by onError and onCancel here. After onComplete it is
            // hidden by threeLoginSuccess or threeLoginError.
            showLoading();
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new MyUMAuthListener() {


                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // Must be stored before ThreeLogin, because getWXInfo reads threeMap.
                    // threeLoginNotBind later reads the same map again.
                    threeMap = map;
                    mPresenter.ThreeLogin(getWXInfo());
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    super.onError(share_media, i, throwable);
                    dismissLoading();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    super.onCancel(share_media, i);
                    dismissLoading();
                }
            });
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears any loading indicator left over when the screen returns, then fetches a new
        // captcha, so sid changes on each resume.
        dismissLoading();
        mPresenter.getAuthCode();
    }

    @Override
    public void getAuthCodeSuccess(AuthCodeResp resp) {
        // sid is stored before the image is shown, so the stored sid always matches the image on
        // screen.
        sid = resp.getData().getSid();
        ImageView imageView = accountLayout.getIvAuthCode();
        // The response carries the image as Base64 text. It is decoded to bytes, then to a Bitmap,
        // and set as the ImageView background.
        byte[] decodedString = Base64.decode(resp.getData().getImg(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        imageView.setBackground(new BitmapDrawable(decodedByte));
    }

    @Override
    public void loginSuccess() {
        // Records the sign-in for analytics under the account tab's phone, then opens the main
        // screen. finish() removes this screen so Back does not return to it.
        MobclickAgent.onProfileSignIn(accountLayout.getPhone());
        toast(getString(R.string.login_success));
        startActivity(new Intent(this, MainActivityV2.class));
        dismissLoading();
        finish();
    }

    @Override
    public void loadAccountLoginSuccess() {
        MobclickAgent.onProfileSignIn(accountLayout.getPhone());
        toast(getString(R.string.login_success));
        startActivity(new Intent(this, MainActivityV2.class));
        dismissLoading();
        finish();
    }

    @Override
    public void loadSmsLoginSuccess() {
        // Same as loginSuccess, except that analytics records the phone from the SMS tab.
        MobclickAgent.onProfileSignIn(smsLayout.getPhone());
        toast(getString(R.string.login_success));
        startActivity(new Intent(this, MainActivityV2.class));
        dismissLoading();
        finish();
    }

    @Override
    public void loginError(String msg) {
        dismissLoading();
        toast(msg);
        // Fetches a new captcha after a failure, so the next attempt gets a new image and sid.
        mPresenter.getAuthCode();
    }

    @Override
    public void varifySuccess(VerifyCodeResp resp) {
        toast("验证码发送成功");
    }

    @Override
    public void varifyError(String msg) {
        // A null or empty message shows no toast at all.
        if (!TextUtils.isEmpty(msg))
            toast("" + msg);
    }

    @Override
    public void threeLoginNotBind() {
        // Opens the phone-bind screen and passes the WeChat profile request under the "content"
        // extra. This screen is not finished, so it stays in the back stack.
        Intent intent = new Intent(LoginActivityV2.this, PhoneBindActivity.class);
        intent.putExtra("content", getWXInfo());
        startActivity(intent);
    }

    @Override
    public void threeLoginSuccess(UserResp userResp) {
        dismissLoading();
        L.i("threeLoginSuccess -> userResp.toString():" + userResp.toString());
        Intent intent = new Intent(LoginActivityV2.this, MainActivityV2.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void threeLoginError(String msg) {
        toast(msg);
        dismissLoading();
    }

    /**
     * Builds the WeChat request from fixed keys in threeMap; a key that is absent gives null for
     * that argument. The first three constructor arguments are always empty strings.
     */
    private ThreeRegisterReq getWXInfo() {
        String unionid = threeMap.get("unionid");
        String sreen_name = threeMap.get("screen_name");
        String city = threeMap.get("city");
        String accessToken = threeMap.get("accessToken");
        String refreshToken = threeMap.get("refreshToken");
        String gender = threeMap.get("gender");
        String province = threeMap.get("province");
        String openid = threeMap.get("openid");
        String profile_image_url = threeMap.get("profile_image_url");
        String country = threeMap.get("country");
        String iconurl = threeMap.get("iconurl");
        String name = threeMap.get("name");
        String uid = threeMap.get("uid");
        String language = threeMap.get("language");
        String expiration = threeMap.get("expiration");
        return new ThreeRegisterReq("", "", "",
                unionid,
                sreen_name,
                city,
                accessToken,
                refreshToken,
                gender,
                province,
                openid,
                profile_image_url,
                country,
                iconurl,
                name,
                uid,
                expiration,
                language,
                expiration);
    }

    /**
     * Returns false and shows one toast when an emulator is detected. The Xposed check runs only
     * after that, so at most one toast appears.
     */
    private boolean isLoginEnable() {
        // 模拟器或 Xposed 环境下不允许登录
        if (CommonUtil.isEmulator()) {
            toast(getString(R.string.is_emulator_tip));
            return false;
        }
        boolean isXposedExist = CommonUtil.isXposedExist();
        if (isXposedExist) {
            toast(getString(R.string.xposed_exist_tip));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both releases are null-guarded, because either field may never have been set.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (mKeyboardChangeListener != null) {
            mKeyboardChangeListener.destroy();
        }
    }
}
