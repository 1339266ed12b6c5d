/*
 * Fetches history records. Signature headers are built from the request, the request is posted
 * through the Retrofit service, and the success or error result is passed unchanged to the
 * caller's listener.
 */
package me.dradefen.client.mvp.v2.activity.v2_sport_ranking;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.HisRecordReq;
import me.dradefen.client.entity.resp.HisRecordResp;
import me.dradefen.client.util.SignatureUtil;

public class SportRankingModel extends MvpModel {


    /**
     * 获取历史记录
     */
    public void getHisRecord(HisRecordReq req, HttpUtils.OnResultListener<HisRecordResp> listener) {
        // The headers are derived from this same req, so req must be fully filled in before this
        // call.
        Map<String, String> headers = SignatureUtil.getHeadersMap(req);

        // 发网络请求
        Single<HisRecordResp> loginObservable = RetrofitHelper.getService().postHisRecord(req, headers);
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
