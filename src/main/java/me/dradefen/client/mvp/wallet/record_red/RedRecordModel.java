/*
 * Fetches one page of red-packet records. It builds signed headers, asks the Retrofit service for
 * a Single of RedPacketListResp, and runs that Single through HttpUtils.request. The response or
 * error is passed straight to the caller's listener.
 */
package me.dradefen.client.mvp.wallet.record_red;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.RedPacketListResp;
import me.dradefen.client.util.SignatureUtil;

public class RedRecordModel extends MvpModel {

    public void getRedList(int req, int page, int pageSize, HttpUtils.OnResultListener<RedPacketListResp> listener){

        // The headers are rebuilt on every call, so each request carries its own signature.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);

        Single<RedPacketListResp> loginObservable = RetrofitHelper.getService().
                getRedPacketList(req,page,pageSize,headersMap);

        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<RedPacketListResp>() {
            @Override
            public void onSuccess(RedPacketListResp listResp) {
                // The result is forwarded unchanged, and errors keep both the Throwable and its
                // message.
                listener.onSuccess(listResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });

    }

}
