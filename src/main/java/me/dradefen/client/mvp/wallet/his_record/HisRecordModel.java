/*
 * Fetches HisRecord data. It signs the request into headers, posts it through the Retrofit
 * service, and passes the typed result to the caller's listener.
 */
package me.dradefen.client.mvp.wallet.his_record;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.HisRecordReq;
import me.dradefen.client.entity.resp.HisRecordResp;
import me.dradefen.client.util.SignatureUtil;

public class HisRecordModel  extends MvpModel {
    public void getHisRecord(HisRecordReq recordReq, final HttpUtils.OnResultListener<HisRecordResp> listener) {
        // The headers are computed from the request's contents, so page, size and type must
        // already be set.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(recordReq);
        Single<HisRecordResp> loginObservable = RetrofitHelper.getService().postHisRecord(recordReq,headersMap);
        // Success and error are both relayed unchanged. Any handling of the error belongs to the
        // caller.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<HisRecordResp>() {

            @Override
            public void onSuccess(HisRecordResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }


}
