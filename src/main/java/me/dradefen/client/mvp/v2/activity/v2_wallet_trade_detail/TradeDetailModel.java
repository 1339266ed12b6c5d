/*
 * Issues the two trade-detail requests to the REST service. transaction fetches a TransactionResp,
 * and getTranDetail fetches a WalletTradeDetailResp for one business type and number. Both build
 * signing headers from the request object, hand the resulting RxJava Single to HttpUtils.request
 * and relay success or error unchanged to the caller's listener. The model keeps no state.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_trade_detail;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.TransactionReq;
import me.dradefen.client.entity.req.v2.WalletTradeDetailReq;
import me.dradefen.client.entity.req.v2.WalletTradeDetailResp;
import me.dradefen.client.entity.resp.TransactionResp;
import me.dradefen.client.util.SignatureUtil;

public class TradeDetailModel extends MvpModel {

    public void transaction(TransactionReq req, final HttpUtils.OnResultListener<TransactionResp> listener){
        Map<String, String> headers = SignatureUtil.getHeadersMap(req);
        Single<TransactionResp> loginObservable = RetrofitHelper.getService().transactionDetials(req, headers);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<TransactionResp>() {
            @Override
            public void onSuccess(TransactionResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    /**
     * The request carries the business type and number that TradeDetailActivity reads from its
     * Intent, and the response is what getTranDetailSuccess branches on.
     */
    public void getTranDetail(WalletTradeDetailReq req, final HttpUtils.OnResultListener<WalletTradeDetailResp> listener){
        Map<String, String> headers = SignatureUtil.getHeadersMap(req);
        Single<WalletTradeDetailResp> loginObservable = RetrofitHelper.getService().getWalletTradeDetail(req, headers);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<WalletTradeDetailResp>() {
            @Override
            public void onSuccess(WalletTradeDetailResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });

    }
}
