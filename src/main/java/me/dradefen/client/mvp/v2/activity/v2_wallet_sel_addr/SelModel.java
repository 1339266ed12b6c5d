/*
 * Wraps three address endpoints of the REST service: select, delete and add. Each method builds
 * signing headers from the request object and gets an RxJava Single from the service. It then
 * hands that Single to HttpUtils.request and relays success or error unchanged to the caller's
 * listener. The model keeps no state, and the three calls do not depend on one another or on call
 * order.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_sel_addr;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.SelectAddrReq;
import me.dradefen.client.entity.req.v2.DrawingsAddAddrReq;
import me.dradefen.client.entity.req.v2.DrawingsDeleteAddrReq;
import me.dradefen.client.entity.resp.SelectAddrResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class SelModel extends MvpModel {
    public void getSelectAddr(SelectAddrReq addrReq, final HttpUtils.OnResultListener<SelectAddrResp> listener){
        // Headers are derived from the same request instance that is posted as the body, so both
        // come from one object.
        Map<String, String> headers = SignatureUtil.getHeadersMap(addrReq);
        Single<SelectAddrResp> loginObservable = RetrofitHelper.getService().postSelectAddr(addrReq, headers);
        // The anonymous listener only forwards, passing both the Throwable and the message string
        // exactly as received.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<SelectAddrResp>() {
            @Override
            public void onSuccess(SelectAddrResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }


        });
    }

    /**
     * Delete and add return the generic BaseResp, so the caller gets back only the service's base
     * response and no address payload.
     */
    public void getDelectAddr(DrawingsDeleteAddrReq addrReq, final HttpUtils.OnResultListener<BaseResp> listener){
        Map<String, String> headers = SignatureUtil.getHeadersMap(addrReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().deleteDrawingsAddr(addrReq, headers);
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

    public void getAddAddr(DrawingsAddAddrReq addrReq, final HttpUtils.OnResultListener<BaseResp> listener){
        Map<String, String> headers = SignatureUtil.getHeadersMap(addrReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().addDrawingsAddr(addrReq, headers);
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
