/*
 * Turns request objects into server calls. Each method builds the headers from the request with
 * getHeadersMap and gets a Single<BaseResp> from the Retrofit service. It then hands that Single
 * and the listener to HttpUtils.request, which reports the outcome to the listener.
 */
package me.dradefen.client.mvp.v2.activity.v2_forget_pwd;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.req.v2.ResetPwdReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class ResetPwdModel extends MvpModel {


    public void loadResetPwd(ResetPwdReq req, HttpUtils.OnResultListener l) {
        // The headers are derived from the same req object that is sent as the body.
        Map<String, String> map = getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().loadResetPwd(req, map);
        HttpUtils.request(loginObservable,l);
    }

    public void loadSMS_ResetPwd(VerifyCodeReq req, HttpUtils.OnResultListener l) {
        Map<String, String> map = getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().loadSMS_ResetPwd(req, map);
        HttpUtils.request(loginObservable,l);

    }
}
