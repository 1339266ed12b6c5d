/*
 * Fetches wallet data for a request. It signs the request into headers, sends it through the
 * Retrofit service, and relays the result to the caller's listener.
 */
package me.dradefen.client.mvp.wallet.frezen;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.WalletReq;
import me.dradefen.client.entity.resp.WalletData;
import me.dradefen.client.util.SignatureUtil;

public class FrezenModel extends MvpModel {
    public void getWalletData(WalletReq walletReq, final HttpUtils.OnResultListener listener) {
        // The headers are derived from the request, so every field must be set before this call.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(walletReq);
        Single<WalletData> loginObservable = RetrofitHelper.getService().getWalletData(walletReq,headersMap);
        // Both outcomes are forwarded unchanged. The caller's listener is the only place that sees
        // the result.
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
