/*
 * Wraps two signed network calls for the sports screen. Each method builds a header map from
 * SignatureUtil with a null argument, gets a Single from the Retrofit service and hands it to
 * HttpUtils.request. The inner listener only forwards success and error to the caller's listener
 * unchanged. SportsPresenterV2 uses getWalletSummary as the second step of the share flow.
 */
package me.dradefen.client.mvp.sports.fragment;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.TargetResp;
import me.dradefen.client.entity.resp.WalletSummaryResp;
import me.dradefen.client.util.SignatureUtil;

public class SportsHttpModel extends MvpModel {

    /**
     * Takes a raw OnResultListener, so the TargetResp reaches the caller without any compile-time
     * type check.
     */
    public void getTarget(HttpUtils.OnResultListener listener) {
        Map<String, String> headerData = SignatureUtil.getHeadersMap((String) null);
        Single<TargetResp> observable = RetrofitHelper.getService().getTarget(headerData);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<TargetResp>() {
            @Override
            public void onSuccess(TargetResp userResp) {
                listener.onSuccess(userResp);
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                listener.onError(e, errorMsg);
            }
        });
    }

    public void getWalletSummary(HttpUtils.OnResultListener<WalletSummaryResp> listener) {
        Map<String, String> headerData = SignatureUtil.getHeadersMap((String) null);
        Single<WalletSummaryResp> observable = RetrofitHelper.getService().getWalletSummary(headerData);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<WalletSummaryResp>() {
            @Override
            public void onSuccess(WalletSummaryResp loginResp) {
                listener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                listener.onError(e, errorMsg);
            }
        });
    }

}
