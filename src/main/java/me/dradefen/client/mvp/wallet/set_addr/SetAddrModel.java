/*
 * Sends an UpdateAllReq through postUpdateAll, with headers that SignatureUtil computes from that
 * same request. It then relays the outcome, unchanged, to the caller's listener.
 */
package me.dradefen.client.mvp.wallet.set_addr;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class SetAddrModel extends MvpModel {
    public void getSetAddr(UpdateAllReq req, final HttpUtils.OnResultListener<BaseResp> listener) {
        // The headers are computed from req, so every field of req must be set before this call,
        // as SetAddrActivity does.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().postUpdateAll(req,headersMap);
        // Both outcomes are forwarded as they are; the error path keeps both the Throwable and the
        // message.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
