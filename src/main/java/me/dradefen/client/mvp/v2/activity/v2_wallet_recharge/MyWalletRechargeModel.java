/*
 * Posts a history-record request through the Retrofit service, signed with headers built from that
 * request, and hands the outcome to the caller's listener. HttpUtils.request runs the Single, and
 * the inner listener passes each result or error on unchanged.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_recharge;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.HisRecordReq;
import me.dradefen.client.entity.resp.HisRecordResp;
import me.dradefen.client.util.SignatureUtil;

public class MyWalletRechargeModel extends MvpModel {

    public void getHisRecord(HisRecordReq req, final HttpUtils.OnResultListener<HisRecordResp> listener) {
        // The signature headers are derived from req itself, so they must come from the same
        // object that is posted.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<HisRecordResp> loginObservable = RetrofitHelper.getService().postHisRecord(req, headersMap);
        // The wrapper forwards both the Throwable and the message on error, so the caller sees
        // exactly what HttpUtils reported.
        HttpUtils.request(loginObservable,
                          new HttpUtils.OnResultListener<HisRecordResp>() {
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
