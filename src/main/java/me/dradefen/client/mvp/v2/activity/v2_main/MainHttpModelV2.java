/*
 * Sends signed HTTP requests for the main screen: the user profile, step-count uploads, phone
 * details and the wallet summary. Each method builds a header map with a SignatureUtil helper,
 * gets a Single from the shared Retrofit service, and passes it to HttpUtils.request. The caller's
 * listener receives success and error, either through a relaying wrapper or directly. No state is
 * kept between calls.
 */
package me.dradefen.client.mvp.v2.activity.v2_main;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.PhoneReq;
import me.dradefen.client.entity.req.StempNumReq;
import me.dradefen.client.entity.resp.WalletSummaryResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.MineResp;
import me.dradefen.client.util.SignatureUtil;

public class MainHttpModelV2 extends MvpModel {

    public void getUserInfo(HttpUtils.OnResultListener<MineResp> listener) {
        // Uses the ComplexV2 header variant with a null body, unlike the other methods here, which
        // call getHeadersMap.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap4ComplexV2(null);
        Single<MineResp> observable = RetrofitHelper.getService().loadMineData(headersMap);
        // The wrapper only relays the result, so the caller sees the same response object or the
        // same throwable and message.
        HttpUtils.request(observable, new HttpUtils.OnResultListener<MineResp>() {
            @Override
            public void onSuccess(MineResp mineResp) {
                listener.onSuccess(mineResp);

            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public void uploadStep(int step, HttpUtils.OnResultListener<BaseResp> listener) {
        // The request object is built first because it is needed both for computing the headers
        // and as the body passed to stepsNum.
        StempNumReq stempNumReq = new StempNumReq(step);

        Map<String, String> headersMap = SignatureUtil.getHeadersMap(stempNumReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().stepsNum(stempNumReq, headersMap);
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
     * Builds, signs and sends exactly the same stepsNum request as uploadStep, relaying results
     * the same way.
     */
    public void uploadStepV2(int step, HttpUtils.OnResultListener<BaseResp> listener) {
        long currentTime = System.currentTimeMillis();
        StempNumReq stempNumReq = new StempNumReq(step);

        Map<String, String> headersMap = SignatureUtil.getHeadersMap(stempNumReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().stepsNum(stempNumReq, headersMap);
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
     * 上传用户手机信息
     */
    public void postPhoneInfo(PhoneReq req, HttpUtils.OnResultListener<BaseResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().postPhoneInfo(req, headersMap);
        // The caller's listener is passed straight through instead of being wrapped, so HttpUtils
        // calls it directly.
        HttpUtils.request(loginObservable, listener);
    }

    /**
     * 获取钱包概要
     */
    public void getWalletSummary(HttpUtils.OnResultListener<WalletSummaryResp> listener) {
        // There is no request object for this call, so headers are signed from null.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<WalletSummaryResp> loginObservable = RetrofitHelper.getService().getWalletSummary(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<WalletSummaryResp>() {
            @Override
            public void onSuccess(WalletSummaryResp loginResp) {
                listener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
