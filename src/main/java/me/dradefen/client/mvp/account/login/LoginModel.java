/*
 * Sends each login-related request to the server without keeping any state. Each method builds a
 * request object and derives headers from it with the inherited getHeadersMap. It then takes an
 * RxJava Single from the Retrofit service and passes it with the listener to HttpUtils.request.
 * Results reach the caller only through that listener, so every method returns before the request
 * completes. The flows covered are account login, password-and-captcha login, captcha fetch, SMS
 * login, SMS code request, and the two WeChat steps (login, then bind).
 */
package me.dradefen.client.mvp.account.login;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.BaseMvpModel;
import me.dradefen.client.entity.req.LoginReq;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.req.v2.LoginReqV2;
import me.dradefen.client.entity.req.v2.LoginSmsReq;
import me.dradefen.client.entity.resp.v2.AuthCodeResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;

import ren.yale.android.cachewebviewlib.utils.MD5Utils;

public class LoginModel extends BaseMvpModel {

    /**
     * Account login. The third argument loses every '+' before use, so "+123" is sent as "123";
     * this step calls contains() on it, so it must not be null.
     */
    public void loadAccountLogin(String countryCode, String phone, String phoneVerify, HttpUtils.OnResultListener<UserResp> listener) {
        if (phoneVerify.contains("+")){
            phoneVerify = phoneVerify.replace("+","");
        }
        LoginReq loginReq = new LoginReq(countryCode, phone, phoneVerify);
        Map<String, String> headersMap = getHeadersMap(loginReq);
        Single<UserResp> loginObservable = RetrofitHelper.getService().loadAccountLogin(loginReq, headersMap);
        HttpUtils.request(loginObservable, listener);
    }

    public void login(String username, String password, String strcode,String sid, HttpUtils.OnResultListener<UserResp> listener) {
        Map<String, String> map = new HashMap<>();
        // The password is hashed with MD5Utils.getMD5 before it goes into the request body,
        // alongside the captcha text and its sid.
        LoginReqV2 loginReqV2=new LoginReqV2(username,MD5Utils.getMD5(password, false),strcode,sid);
        // The headers are derived from a separate LoginReq built with the raw password, not from
        // the LoginReqV2 body. Changing one object does not change the other.
        LoginReq loginReq = new LoginReq(username, password, strcode);
        Map<String, String> headersMap = getHeadersMap(loginReq);
        Single<UserResp> loginObservable = RetrofitHelper.getService().accountLogin(loginReqV2, headersMap);
        HttpUtils.request(loginObservable, listener);
    }

    public void getAuthCode(HttpUtils.OnResultListener<AuthCodeResp> listener) {
        // The captcha fetch sends an empty header map and does not call getHeadersMap.
        Map<String, String> headersMap = new HashMap<>();
        Single<AuthCodeResp> loginObservable = RetrofitHelper.getService().getAuthCode(headersMap);
        HttpUtils.request(loginObservable, listener);
    }

    public void loadSmsLogin(String countryCode, String phone, String phoneVerify, HttpUtils.OnResultListener<UserResp> listener) {

        // The arguments go into LoginSmsReq in the order they were received (countryCode, phone,
        // phoneVerify).
        LoginSmsReq loginReq = new LoginSmsReq(countryCode, phone, phoneVerify);
        Map<String, String> headersMap = getHeadersMap(loginReq);

        Single<UserResp> loginObservable = RetrofitHelper.getService().loadSmsLogin(loginReq, headersMap);
        HttpUtils.request(loginObservable, listener);
    }

    public void loadSmsLoginVerifyCode(String countryCode, String phone, HttpUtils.OnResultListener<VerifyCodeResp> listener) {

        // Asks the server to send an SMS code; the listener gets a VerifyCodeResp.
        VerifyCodeReq verifyCodeReq = new VerifyCodeReq(countryCode, phone);
        Map<String, String> headersMap = getHeadersMap(verifyCodeReq);
        Single<VerifyCodeResp> loginObservable = RetrofitHelper.getService().loadSmsLoginVerifyCode(verifyCodeReq, headersMap);
        HttpUtils.request(loginObservable, listener);
    }


    //微信登录   第一步
    public void getThreeLogin(ThreeRegisterReq threeRegisterReq, HttpUtils.OnResultListener<UserResp> listener) {
        // First WeChat step: the profile request is both the body and the source of the headers.
        Map<String, String> headersMap = getHeadersMap(threeRegisterReq);
        Single<UserResp> loginObservable = RetrofitHelper.getService().loadWXLogin(threeRegisterReq, headersMap);
        HttpUtils.request(loginObservable, listener);
    }

    //微信登录   第二步  绑定
    public void getThreeBind(ThreeRegisterReq threeRegister, HttpUtils.OnResultListener<UserResp> listener) {
        //请求头通过 getHeadersMap 由参数 ThreeRegisterReq 生成
        Map<String, String> headersMap = getHeadersMap(threeRegister);
        // Second WeChat step: sends the same kind of request to the bind endpoint.
        Single<UserResp> loginObservable = RetrofitHelper.getService().postThreebind(threeRegister, headersMap);
        HttpUtils.request(loginObservable, listener);
    }


}
