/*
 * Builds and sends the registration-related requests. Each method wraps its arguments in a request
 * object, derives headers from a request object through getHeadersMap, and gets a Single from the
 * shared Retrofit service. It then passes that Single, with the caller's listener, to
 * HttpUtils.request. The captcha request is the exception: it has no body and is sent with an
 * empty header map.
 */
package me.dradefen.client.mvp.account.regiser;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.req.v2.RegisterReq;
import me.dradefen.client.entity.req.v2.RegisterReqV2;
import me.dradefen.client.entity.resp.RegisterResp;
import me.dradefen.client.entity.resp.v2.AuthCodeResp;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class RegisterHttpModel extends MvpModel {

    public void varify(String phone, String countryCode, HttpUtils.OnResultListener<BaseResp> resultListener) {
        VerifyCodeReq verifyReq = new VerifyCodeReq(phone, countryCode);
        Map<String, String> headers = getHeadersMap(verifyReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().loadRegisterVerifyCode(verifyReq, headers);
        HttpUtils.request(loginObservable, resultListener);
    }

    /**
     * Sends the same VerifyCodeReq to the same endpoint as varify.
     */
    public void loadCountry(String phone, String countryCode, HttpUtils.OnResultListener<BaseResp> resultListener) {
        VerifyCodeReq verifyReq = new VerifyCodeReq(phone, countryCode);
        Map<String, String> headers = getHeadersMap(verifyReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().loadRegisterVerifyCode(verifyReq, headers);
        HttpUtils.request(loginObservable, resultListener);
    }

    public void getAuthCode(HttpUtils.OnResultListener<AuthCodeResp> resultListener) {
        HashMap<String, String> headers = new HashMap<>();
        Single<AuthCodeResp> observable = RetrofitHelper.getService().getAuthCode(headers);
        HttpUtils.request(observable, resultListener);
    }

    public void register(String phone, String pwd, String varify, String conuntryCode, String contrayArr, String channel, HttpUtils.OnResultListener<RegisterResp> resultListener) {
        // The constructor receives conuntryCode first and phone second, so its order differs from
        // this method's parameters.
        RegisterReq registerReq = new RegisterReq(conuntryCode, phone, varify, pwd, contrayArr, channel);
        Map<String, String> headers = getHeadersMap(registerReq);
        Single<RegisterResp> loginObservable = RetrofitHelper.getService().register(registerReq, headers);
        HttpUtils.request(loginObservable, resultListener);
    }

    public void register(String phone, String pwd, String varify, String sid,String realName
            ,String loginAccount,String inviteCode, HttpUtils.OnResultListener<RegisterResp> resultListener) {
        // Two request objects are built. RegisterReq is used only to compute the headers, while
        // RegisterReqV2, which also carries sid, is the body sent to accountRegister.
        RegisterReq  registerReq = new RegisterReq(realName, phone, varify, pwd, loginAccount, inviteCode);
        RegisterReqV2 registerReq2 = new RegisterReqV2( phone, pwd, varify,realName,loginAccount, sid,inviteCode);
        Map<String, String> headers = getHeadersMap(registerReq);
        Single<RegisterResp> loginObservable = RetrofitHelper.getService().accountRegister(registerReq2,headers);
        HttpUtils.request(loginObservable, resultListener);
    }


}
