/*
 * Performs the network calls for the address form and keeps no state. Each method builds headers
 * from the request with SignatureUtil and calls the matching Retrofit endpoint, addDrawingsAddr or
 * updateDrawingsAddr, through HttpUtils.request. It then forwards success or error to the caller's
 * listener without changing it.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_add_addr;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.v2.DrawingsAddAddrReq;
import me.dradefen.client.entity.req.v2.DrawingsUpdateAddrReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class DrawingAddModel extends MvpModel {

    public void addAddr(DrawingsAddAddrReq req, HttpUtils.OnResultListener<BaseResp> listener) {

            // The headers are computed from the same request object that is sent in the body.
            Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
            Single<BaseResp> loginObservable = RetrofitHelper.getService().addDrawingsAddr(req, headersMap);
            HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
                @Override
                public void onSuccess(BaseResp miaoUploadReq) {
                    // The response is passed on as received, including codes other than 1;
                    // deciding what counts as success is left to the activity.
                    listener.onSuccess(miaoUploadReq);
                }

                @Override
                public void onError(Throwable error, String msg) {
                    // Both the Throwable and the message are forwarded, and the presenter later
                    // keeps only the message.
                    listener.onError(error, msg);
                }
            });
    }

    public void updateAddr(DrawingsUpdateAddrReq req, HttpUtils.OnResultListener<BaseResp> listener) {
            // Follows the same steps as addAddr, only against the update endpoint with the update
            // request.
            Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
            Single<BaseResp> loginObservable = RetrofitHelper.getService().updateDrawingsAddr(req, headersMap);
            HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
                @Override
                public void onSuccess(BaseResp baseResp) {
                    listener.onSuccess(baseResp);
                }

                @Override
                public void onError(Throwable error, String msg) {
                    listener.onError(error, msg);
                }
            });
    }
}
