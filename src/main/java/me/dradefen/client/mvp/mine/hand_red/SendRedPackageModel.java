/*
 * Runs the red-packet screen's network calls. Every method follows the same steps. It builds a
 * request object where the endpoint takes one and signs headers over that object, or over null
 * when there is no body. It then gets a Single from the Retrofit service and hands it to
 * HttpUtils.request. That call receives a wrapper listener that passes success results and errors
 * to the caller's listener unchanged. No state is kept between calls, so the methods can be called
 * in any order. The caller's listener must not be null, because the wrapper invokes it without a
 * check.
 */
package me.dradefen.client.mvp.mine.hand_red;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.PassJudgmentReq;
import me.dradefen.client.entity.req.RedSendSmsReq;
import me.dradefen.client.entity.req.SendRedpackgeReq;
import me.dradefen.client.entity.req.VarifEncryptReq;
import me.dradefen.client.entity.resp.KuangResp;
import me.dradefen.client.entity.resp.PassJudgmentResp;
import me.dradefen.client.entity.resp.RedIsNeedSmsesp;
import me.dradefen.client.entity.resp.SendRedPackageInitInfo;
import me.dradefen.client.entity.resp.SendRedPackageResp;
import me.dradefen.client.entity.resp.VarifEncryptResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.UserUtil;

public class SendRedPackageModel extends MvpModel {

    public void getWalletData(final HttpUtils.OnResultListener<KuangResp> listener){
        // No request body, so the headers are signed over null.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // The user id becomes a string by concatenation, so a numeric id 42 is sent as "42".
        Single<KuangResp> loginObservable = RetrofitHelper.getService().getAidocData(""+UserUtil.getUserId(),headersMap);

        // The wrapper passes the response and any error straight on, so the caller sees exactly
        // what HttpUtils reports.
        HttpUtils.request(loginObservable,new HttpUtils.OnResultListener<KuangResp>() {
            @Override
            public void onSuccess(KuangResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                listener.onError(throwable,msg);
            }
        });
    }

    public void sendRedpackage(SendRedpackgeReq sendRedpackgeReq,final HttpUtils.OnResultListener<SendRedPackageResp> listener) {
        // Headers are signed over the same request object that is sent as the body, so the object
        // should not change between these two lines.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(sendRedpackgeReq);
        Single<SendRedPackageResp> loginObservable = RetrofitHelper.getService().sendRedpackage(sendRedpackgeReq,headersMap);

        HttpUtils.request(loginObservable,new HttpUtils.OnResultListener<SendRedPackageResp>() {
            @Override
            public void onSuccess(SendRedPackageResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                listener.onError(throwable, msg);
            }
        });
    }

    public void getJudgmentPassword(final String pwd,final HttpUtils.OnResultListener<PassJudgmentResp> listener) {
        // The raw password is wrapped in a request object, and that object is both signed and
        // sent.
        PassJudgmentReq passJudgmentReq = new PassJudgmentReq(pwd);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(passJudgmentReq);
        Single<PassJudgmentResp> loginObservable = RetrofitHelper.getService().getJudgmentPassword(passJudgmentReq,headersMap);

        HttpUtils.request(loginObservable,new HttpUtils.OnResultListener<PassJudgmentResp>() {
            @Override
            public void onSuccess(PassJudgmentResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                listener.onError(throwable, msg);
            }
        });
    }

    public void getInitData(final HttpUtils.OnResultListener<SendRedPackageInitInfo> listener) {
        // The endpoint takes no body or parameters, so only the signed headers go with it.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<SendRedPackageInitInfo> loginObservable = RetrofitHelper.getService().redPackageInitInfo(headersMap);

        HttpUtils.request(loginObservable,new HttpUtils.OnResultListener<SendRedPackageInitInfo>() {
            @Override
            public void onSuccess(SendRedPackageInitInfo resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                listener.onError(throwable, msg);
            }
        });
    }

    public void getVarifyCode(String captcha,final HttpUtils.OnResultListener<BaseResp> listener){
        RedSendSmsReq redSendSmsReq = new RedSendSmsReq(captcha);
        // Unlike the other methods, this one calls getHeadersMap without a class qualifier.
        // Because this class declares no such method, the inherited MvpModel version is used
        // instead of SignatureUtil's.
        Map<String, String> headersMap = getHeadersMap(redSendSmsReq);
        // The captcha string, wrapped in RedSendSmsReq, is both signed and sent. The reply is a
        // generic BaseResp.
        Single<BaseResp> loginObservable = RetrofitHelper.getService().redSendSms(redSendSmsReq,headersMap);

        HttpUtils.request(loginObservable,new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp loginResp) {
                listener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                listener.onError(throwable,msg);
            }
        });
    }

    public void isNeedSendSms(final String amount,final HttpUtils.OnResultListener<RedIsNeedSmsesp> listener){
        // The amount is sent as a separate argument, not as a body, so the headers are signed over
        // null.
        Map<String,String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<RedIsNeedSmsesp> loginObservable = RetrofitHelper.getService().isRedPackageNeedSendSms(amount,headersMap);

        HttpUtils.request(loginObservable,new HttpUtils.OnResultListener<RedIsNeedSmsesp>() {
            @Override
            public void onSuccess(RedIsNeedSmsesp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                listener.onError(throwable, msg);
            }
        });
    }

    public void getVerificationAndEncryption(final String verifyCode, final HttpUtils.OnResultListener<VarifEncryptResp> listener) {
        // The verification code is wrapped in a request object, which is signed and sent. The
        // reply is passed on unchanged as a VarifEncryptResp.
        VarifEncryptReq varifEncryptReq = new VarifEncryptReq(verifyCode);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(varifEncryptReq);
        Single<VarifEncryptResp> loginObservable = RetrofitHelper.getService().getVerificationAndEncryption(varifEncryptReq,headersMap);

        HttpUtils.request(loginObservable,new HttpUtils.OnResultListener<VarifEncryptResp>() {
            @Override
            public void onSuccess(VarifEncryptResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                listener.onError(throwable, msg);
            }
        });
    }
}
