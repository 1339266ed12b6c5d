/*
 * Fetches wallet data and wallet password info from the remote service. Each call builds signed
 * headers from the request body, asks the shared Retrofit service for a Single, and hands that
 * Single to HttpUtils.request. The caller's listener gets the success value or the error and
 * message unchanged, so all threading and error mapping is whatever HttpUtils.request applies.
 */
package me.dradefen.client.mvp.wallet.wallet_main;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.WalletReq;
import me.dradefen.client.entity.resp.WalletData;
import me.dradefen.client.entity.resp.WalletPassResp;
import me.dradefen.client.util.SignatureUtil;

public class WalletModel extends MvpModel {

    /**
     * Convenience overload: builds a WalletReq from start, limit and date, then follows the same
     * path as the WalletReq overload.
     */
    public void getWalletData(int start, int limit,String date, HttpUtils.OnResultListener listener) {
        WalletReq walletReq = new WalletReq(start, limit,date);
        // The headers are computed from the request object, so any field changed after this line
        // would not be reflected in them.
        Map<String, String> headersMap =  SignatureUtil.getHeadersMap(walletReq);
        Single<WalletData> loginObservable = RetrofitHelper.getService().getWalletData(walletReq,headersMap);
        // The caller's listener is a raw type, so a WalletData reaches it with no compile-time
        // type check on its declared parameter.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<WalletData>() {
            @Override
            public void onSuccess(WalletData miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public void getWalletPass(HttpUtils.OnResultListener<WalletPassResp> listener) {
        // Passes null for signing because this request sends no body; the headers still come from
        // SignatureUtil.
        Map<String, String> headersMap =  SignatureUtil.getHeadersMap(null);
        Single<WalletPassResp> loginObservable = RetrofitHelper.getService().getWalletPass(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<WalletPassResp>() {
            @Override
            public void onSuccess(WalletPassResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    /**
     * Used by the presenter; the caller builds and owns the WalletReq.
     */
    public void getWalletData(WalletReq walletReq, HttpUtils.OnResultListener listener) {
        Map<String, String> headersMap =  SignatureUtil.getHeadersMap(walletReq);
        Single<WalletData> loginObservable = RetrofitHelper.getService().getWalletData(walletReq,headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<WalletData>() {
            @Override
            public void onSuccess(WalletData miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

}
