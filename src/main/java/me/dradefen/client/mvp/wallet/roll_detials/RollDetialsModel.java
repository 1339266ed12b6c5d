/*
 * Fetches one transaction's details. It signs the request into headers, builds a Single from the
 * shared service, and passes the outcome unchanged to the caller's listener through
 * HttpUtils.request.
 */
package me.dradefen.client.mvp.wallet.roll_detials;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.TransactionReq;
import me.dradefen.client.entity.resp.TransactionResp;
import me.dradefen.client.util.SignatureUtil;

public class RollDetialsModel extends MvpModel {
    public void transaction(TransactionReq transactionReq, HttpUtils.OnResultListener<TransactionResp> onResultListener) {
        // The headers are computed from the same object that is sent as the body, so any change to
        // the request must happen before this line to be covered.
        Map<String, String> map = SignatureUtil.getHeadersMap(transactionReq);
        Single<TransactionResp> loginObservable = RetrofitHelper.getService()
                .transactionDetials(transactionReq, map);
         // The inner listener forwards success and error one-to-one; threading and error text come
         // from HttpUtils.
         HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<TransactionResp>() {
            @Override
            public void onSuccess(TransactionResp miaoUploadReq) {
                onResultListener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
                onResultListener.onError(throwable, errorMsg);
            }
        });
    }
}
