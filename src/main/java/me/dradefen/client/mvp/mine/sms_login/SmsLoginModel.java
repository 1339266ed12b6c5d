/*
 * Sends the two SMS-login network requests through RetrofitHelper's service with header maps built
 * from the request object, and relays results through HttpUtils listeners. loginCode stores the
 * returned user with UserUtil before notifying its caller, so the user is already saved when the
 * success listener runs. varify wraps the phone number and country code in a VerifyCodeReq and
 * passes the VerifyCodeResp up to a BaseResp listener.
 */
package me.dradefen.client.mvp.mine.sms_login;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.LoginCode;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.UserUtil;

public class SmsLoginModel extends MvpModel {


    public void loginCode(LoginCode loginCode, final HttpUtils.OnResultListener<UserResp> listener) {
        // The headers are computed from the same LoginCode object that forms the request body.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(loginCode);
        Single<UserResp> loginObservable = RetrofitHelper.getService().loginCode(loginCode, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<UserResp>() {
            @Override
            public void onSuccess(UserResp loginCodeBean) {
                // The user is saved first, so the caller's onSuccess can rely on the stored user,
                // for example when opening the main screen.
                UserUtil.saveUser(loginCodeBean);
                listener.onSuccess(loginCodeBean);
            }

            @Override
            public void onError(Throwable t, String msg) {
                listener.onError(t, msg);
            }
        });
    }


    public void varify(String phone, String country_code, final HttpUtils.OnResultListener<BaseResp> listener) {

        VerifyCodeReq verifyCodeReq = new VerifyCodeReq(phone, country_code);

        Map<String, String> map = getHeadersMap(verifyCodeReq);

        Single<VerifyCodeResp> loginObservable = RetrofitHelper.getService().loadSmsLoginVerifyCode(verifyCodeReq, map);

        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<VerifyCodeResp>() {
            @Override
            public void onSuccess(VerifyCodeResp loginResp) {
                // The VerifyCodeResp goes to a listener typed for BaseResp; the caller sees only
                // the BaseResp side of it.
                listener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable t, String msg) {
                listener.onError(t, msg);
            }
        });
    }
}
