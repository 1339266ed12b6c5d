/*
 * Sends the two phone-binding network calls: one asks for an SMS verification code, and the other
 * submits a filled ThreeRegisterReq. Each method builds headers from the request object it sends
 * and takes a Single from the shared Retrofit service. It then hands that Single, with the
 * caller's listener, to HttpUtils.request, which delivers the outcome to the listener.
 */
package me.dradefen.client.mvp.account.phone_bind;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.BaseMvpModel;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.util.L;

public class BindModel extends BaseMvpModel {

    public void varify(String account, String country_code, HttpUtils.OnResultListener<BaseResp> resultListener) {
        // account and country_code go into one VerifyCodeReq, which is both the request body and
        // the source of the headers.
        VerifyCodeReq verifyReq = new VerifyCodeReq(account, country_code);
        Map<String, String> headers = getHeadersMap(verifyReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().loadSMS_PhoneBindWX(verifyReq, headers);
        HttpUtils.request(loginObservable, resultListener);
    }

    public void loadPhoneBindWX(ThreeRegisterReq registerReq, HttpUtils.OnResultListener<UserResp> resultListener) {
        // Logs the request's toString form before any headers are built or the call is made.
        L.i(registerReq.toString());
        Map<String, String> headers = getHeadersMap(registerReq);
        Single<UserResp> loginObservable = RetrofitHelper.getService().postThreebind(registerReq, headers);
        HttpUtils.request(loginObservable, resultListener);
    }


}
