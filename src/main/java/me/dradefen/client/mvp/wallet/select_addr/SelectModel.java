/*
 * Issues the address requests: list, delete, and add-or-edit. Each method builds signed headers
 * from the request object with SignatureUtil, passes the request and headers to the matching
 * Retrofit service call, hands the resulting Single to HttpUtils.request, and forwards success or
 * error to the caller's listener unchanged. No state is kept between calls.
 */
package me.dradefen.client.mvp.wallet.select_addr;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.DeleteAddrReq;
import me.dradefen.client.entity.req.SelectAddrReq;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.SelectAddrResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class SelectModel extends MvpModel {


    /**
     * 收款地址列表
     */
    public void getSelectAddr(SelectAddrReq req, HttpUtils.OnResultListener<SelectAddrResp> listener) {
        // Headers are derived from the same request object sent as the body, so it must be fully
        // filled before this call.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<SelectAddrResp> loginObservable = RetrofitHelper.getService()
                .postSelectAddr(req, headersMap);
        // The inner listener only relays, so the caller gets the response and error exactly as
        // HttpUtils delivers them.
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
     * 删除收款地址
     */
    public void getDelectAddr(DeleteAddrReq req, HttpUtils.OnResultListener<BaseResp> listener) {
        // Same flow as the list call, against the delete endpoint.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService()
                .postDelectAddr(req, headersMap);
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

    public void getAddAddr(UpdateAllReq req, HttpUtils.OnResultListener<BaseResp> listener) {
        //新增或者编辑收款地址
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        // Uses the update endpoint for both adding and editing an address.
        Single<BaseResp> loginObservable = RetrofitHelper.getService().postUpdateAll(req, headersMap);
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
