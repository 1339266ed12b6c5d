/*
 * Fetches history records for the withdraw screen. The request is signed into a header map and
 * posted through the shared service. The outcome goes to the caller's listener unchanged.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_withdraw;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.HisRecordReq;
import me.dradefen.client.entity.resp.HisRecordResp;
import me.dradefen.client.util.SignatureUtil;

public class MyWalletWithdrawModel extends MvpModel{
    /**
     * 获取历史记录
     */
    public void getHisRecord(HisRecordReq hisRecordReq, HttpUtils.OnResultListener<HisRecordResp> listener) {
        Map<String, String> map = SignatureUtil.getHeadersMap(hisRecordReq);
        Single<HisRecordResp> loginObservable = RetrofitHelper.getService().postHisRecord(hisRecordReq, map);
        // Both callbacks pass straight through, so the caller gets the same error object and
        // message that the helper reports. The listener must not be null.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<HisRecordResp>() {
            @Override
            public void onSuccess(HisRecordResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable error, String errorMsg) {
                listener.onError(error, errorMsg);
            }

        });
    }
}
