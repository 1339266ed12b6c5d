/*
 * Fetches history records for the lottery sign screen. getHisRecord signs the request into a
 * header map and posts it through the shared Retrofit service. HttpUtils then reports a single
 * success or error, which is relayed unchanged to the caller's listener.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_sign;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.HisRecordReq;
import me.dradefen.client.entity.resp.HisRecordResp;
import me.dradefen.client.util.SignatureUtil;

public class LotterySignModel extends MvpModel {

    public void getHisRecord(HisRecordReq hisRecordReq,
                             final HttpUtils.OnResultListener<HisRecordResp> listener) {

        // The headers are computed from the same request object that is then posted with them.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(hisRecordReq);
        Single<HisRecordResp> loginObservable = RetrofitHelper.getService().postHisRecord(hisRecordReq, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<HisRecordResp>() {

            @Override
            public void onSuccess(HisRecordResp hisRecordResp) {
                listener.onSuccess(hisRecordResp);
            }


            @Override
            public void onError(Throwable e, String msg) {
                listener.onError(e, msg);
            }

        });
    }

}
