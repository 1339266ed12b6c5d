/*
 * Builds signed requests for changing the bound phone number and for asking for an SMS
 * verification code, sends them through the shared Retrofit service, and hands each result back to
 * the caller's listener. Both methods follow the same steps. They wrap the arguments in a request
 * object, derive signature headers from that same object, then pass the resulting Single to
 * HttpUtils.request with a listener that forwards success and error unchanged.
 */
package me.dradefen.client.mvp.account.reset_phone;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.ResetPhoneReq;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;
import me.dradefen.client.util.SignatureUtil;

public class ResetPhoneHttpModel extends MvpModel {


    /**
     * Sends the new number together with the code received on the old number and the code received
     * on the new number in one request. The headers are computed from the finished request object,
     * so they match the body that is sent.
     */
    public void resetPhone(String newAccount, String verifyOld, String verifyNew,
            HttpUtils.OnResultListener<BaseResp> listener) {

        ResetPhoneReq resetPhoneReq = new ResetPhoneReq(newAccount, verifyOld, verifyNew);

        Map<String,String> headersMap = SignatureUtil.getHeadersMap(resetPhoneReq);

        Single<BaseResp> loginObservable = RetrofitHelper.getService().resetPhone(resetPhoneReq,headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp loginResp) {
                listener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }


    /**
     * Requests an SMS code for the given number and country code. The VerifyCodeResp result is
     * handed to a listener typed on BaseResp, which compiles only because VerifyCodeResp can be
     * assigned to BaseResp.
     */
    public void varify(String account,String countryCode, HttpUtils.OnResultListener<BaseResp> registerResultListener) {
        //生成获取验证码的实体类
        VerifyCodeReq verifyCodeReq = new VerifyCodeReq(account,countryCode);
        //获取签名
        Map<String, String> headers = getHeadersMap(verifyCodeReq);
        //请求网络
        Single<VerifyCodeResp> varifyObservable = RetrofitHelper.getService().loadSmsLoginVerifyCode(verifyCodeReq,headers);
        HttpUtils.request(varifyObservable, new HttpUtils.OnResultListener<VerifyCodeResp>() {
            @Override
            public void onSuccess(VerifyCodeResp loginResp) {
                registerResultListener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                registerResultListener.onError(error, msg);
            }
        });
    }

}
