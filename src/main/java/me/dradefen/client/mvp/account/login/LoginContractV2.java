/*
 * Defines the login screen's two-sided contract: View holds the callbacks that report results to
 * the screen, and Presenter holds the requests the screen can make. The Type enum lists the social
 * platforms that authLogin accepts.
 */
package me.dradefen.client.mvp.account.login;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.resp.v2.AuthCodeResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;

public class LoginContractV2 {
    /**
     * The social platforms that can be passed to authLogin.
     */
    public enum Type {
        QQ, SINA, WECHAT, TAOBAO, ALIPAY
    }

    /**
     * Each request usually ends in one of these callbacks: a success callback for a login,
     * getAuthCodeSuccess for a captcha, or varifySuccess or varifyError for an SMS code.
     */
    interface View extends BaseView {
        void loginSuccess();

        void loginError(String msg);

        //并且返回验证码
        void varifySuccess(VerifyCodeResp resp);

        //验证码没有发送出去
        void varifyError(String msg);

        /**
         * Called when the WeChat account is not yet bound to a phone number.
         */
        void threeLoginNotBind();

        void threeLoginSuccess(UserResp userResp);

        void threeLoginError(String msg);

        /**
         * Success callback for the account login path.
         */
        void loadAccountLoginSuccess();

        void loadSmsLoginSuccess();

        //获取图片验证码
        void getAuthCodeSuccess(AuthCodeResp resp);
    }

    /**
     * Requests the screen can make. loadSmsLoginVerifyCode lists its parameters as countryCode,
     * then phone.
     */
    interface Presenter extends BasePresenter {
        void authLogin(LoginContractV2.Type type);

        //微信登录
        public void ThreeLogin(ThreeRegisterReq threeRegisterReq);

        /**
         * 忘记密码
         */
        public void forget();


        /**
         * 注册
         */
        public void register();

        //登录
        void login(String username, String password, String authCode, String sid);

        /**
         * 获取图片验证码
         */
        void getAuthCode();

        /**
         * 短信登陆
         */
        void loadSmsLogin(String phone, String countryCode, String phoneVerify);

        /**
         * 账户登录
         */
        void loadAccountLogin(String phone, String pwd, String countryCode);

        /**
         * 获取验证码
         */
        void loadSmsLoginVerifyCode(String countryCode, String phone);
    }
}
