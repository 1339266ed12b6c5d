/*
 * Fetches the recharge address with getAidocAddr, using headers from SignatureUtil, and forwards
 * the success or error outcome, unchanged, to the caller's listener.
 */
package me.dradefen.client.mvp.wallet.wallet_get;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.RechargeAddrResp;
import me.dradefen.client.util.SignatureUtil;

public class WalletGetModel extends MvpModel {
    public void getAddr(final HttpUtils.OnResultListener<RechargeAddrResp> listener) {
        // The request has no body, so null is passed where the SetAddr flow passes its request
        // object.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<RechargeAddrResp> loginObservable = RetrofitHelper.getService()
                .getAidocAddr(headersMap);
        // Both callbacks pass their arguments straight through; the presenter decides what reaches
        // the view.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<RechargeAddrResp>() {
            @Override
            public void onSuccess(RechargeAddrResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
