/*
 * Sends a history-record request with headers built from that request, then relays the result to
 * the caller's listener.
 */
package me.dradefen.client.mvp.v2.activity.v2_real_person;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.HisRecordReq;
import me.dradefen.client.entity.resp.HisRecordResp;
import me.dradefen.client.util.SignatureUtil;

public class RealPersonModel extends MvpModel {

    public void getHisRecord(HisRecordReq req, HttpUtils.OnResultListener<HisRecordResp> listener) {
        // Headers are built from the request object itself, whereas the real-person presenter
        // builds its headers with null.
        Map<String,String> headersMap =  SignatureUtil.getHeadersMap(req);

        Single<HisRecordResp> loginObservable = RetrofitHelper.getService().postHisRecord(req, headersMap);
        // The inner listener only forwards each outcome, so the caller sees exactly what HttpUtils
        // reports, success value or error and message alike.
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
