/*
 * Wraps the network calls used by the transfer-out flow. Each method builds or takes a request,
 * derives signed headers from it, gets a Single from the shared service, and forwards success or
 * error unchanged to the caller's listener through HttpUtils.request. The model keeps no state
 * between calls, so the order of calls is left to the presenter. Some methods use
 * SignatureUtil.getHeadersMap and others use the getHeadersMap inherited from MvpModel.
 */
package me.dradefen.client.mvp.wallet.roll_out;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.PassJudgmentReq;
import me.dradefen.client.entity.req.RechargeReq;
import me.dradefen.client.entity.req.SliderReq;
import me.dradefen.client.entity.req.VatifyCodeReq;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.resp.PassJudgmentResp;
import me.dradefen.client.entity.resp.RechargeResp;
import me.dradefen.client.entity.resp.SliderResp;
import me.dradefen.client.entity.resp.WayResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;
import me.dradefen.client.util.SignatureUtil;

public class RollModel extends MvpModel {
    /**
     * Posts the RechargeReq through postRecharge; the signature headers are built from the same
     * object that is sent as the body.
     */
    public void getRoll(RechargeReq rechargeReq, HttpUtils.OnResultListener<RechargeResp> onResultListener) {
        Map<String, String> map = SignatureUtil.getHeadersMap(rechargeReq);
        Single<RechargeResp> rechargeRespSingle = RetrofitHelper.getService()
                .postRecharge(rechargeReq, map);
        HttpUtils.request(rechargeRespSingle, new HttpUtils.OnResultListener<RechargeResp>() {
            @Override
            public void onSuccess(RechargeResp rechargeResp) {
                onResultListener.onSuccess(rechargeResp);
            }

            @Override
            public void onError(Throwable e, String msg) {
                onResultListener.onError(e,msg);
            }
        });
    }
    public void getWay(HttpUtils.OnResultListener<WayResp> onResultListener) {
        // The way lookup sends no body, so null is passed where the other methods pass their
        // request.
        Map<String, String> map = SignatureUtil.getHeadersMap(null);
        Single<WayResp> rechargeRespSingle = RetrofitHelper.getService()
                .getAidocWay(map);
        HttpUtils.request(rechargeRespSingle, new HttpUtils.OnResultListener<WayResp>() {
            @Override
            public void onSuccess(WayResp wayResp) {
                onResultListener.onSuccess(wayResp);
            }
            @Override
            public void onError(Throwable e, String msg) {
                onResultListener.onError(e,msg);
            }
        });
    }

    public void getJudgmentPassword(String tranPwd, HttpUtils.OnResultListener<PassJudgmentResp> onResultListener) {
        // The raw transaction password is wrapped into a PassJudgmentReq, and that object is both
        // signed and sent.
        PassJudgmentReq passJudgmentReq = new PassJudgmentReq(tranPwd);
        Map<String, String> map = SignatureUtil.getHeadersMap(passJudgmentReq);
        Single<PassJudgmentResp> rechargeRespSingle = RetrofitHelper.getService()
                .getJudgmentPassword(passJudgmentReq,map);
        HttpUtils.request(rechargeRespSingle, new HttpUtils.OnResultListener<PassJudgmentResp>() {
            @Override
            public void onSuccess(PassJudgmentResp passJudgmentResp) {
                onResultListener.onSuccess(passJudgmentResp);
            }
            @Override
            public void onError(Throwable e, String msg) {
                onResultListener.onError(e,msg);
            }
        });
    }

    /**
     * The phone comes before the country code, in the same order as the VerifyCodeReq constructor;
     * the contract's varify lists the country code first, so callers must swap the arguments.
     */
    public void varify(String phone, String country_code,HttpUtils.OnResultListener<BaseResp> onResultListener) {
        VerifyCodeReq phoneRegisterReq = new VerifyCodeReq(phone, country_code);
        // Uses the inherited getHeadersMap rather than SignatureUtil's, like slider and vatifyCode
        // below.
        Map<String, String> map = getHeadersMap(phoneRegisterReq);
        Single<VerifyCodeResp> loginObservable = RetrofitHelper.getService()
                .loadSmsLoginVerifyCode(phoneRegisterReq, map);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<VerifyCodeResp>() {
            @Override
            public void onSuccess(VerifyCodeResp loginResp) {
                // The service yields a VerifyCodeResp, but the listener takes BaseResp; this
                // compiles only because VerifyCodeResp is a BaseResp subtype, so callers see just
                // the base type.
                onResultListener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
                onResultListener.onError(throwable, errorMsg);
            }
        });
    }

    /**
     * Sends the slider-check request through sliderPhone and returns its SliderResp unchanged.
     */
    public void slider(SliderReq req, HttpUtils.OnResultListener<SliderResp> onResultListener) {
        Map<String, String> map = getHeadersMap(req);
        Single<SliderResp> loginObservable = RetrofitHelper.getService()
                .sliderPhone(
                        req,
                        map);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<SliderResp>() {
            @Override
            public void onSuccess(SliderResp loginResp) {
                onResultListener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
                onResultListener.onError(throwable, errorMsg);
            }
        });
    }

    /**
     * Sends the code check through vatifyCode; success carries only a BaseResp, so any outcome
     * beyond success or error must be read from that base response.
     */
    public void vatifyCode(VatifyCodeReq req, HttpUtils.OnResultListener<BaseResp> onResultListener) {
        Map<String, String> map = getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService()
                .vatifyCode(
                        req,
                        map);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp loginResp) {
                onResultListener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
                onResultListener.onError(throwable, errorMsg);
            }
        });
    }
}
