/*
 * Performs the three network calls of the add-person screen. Each method builds a header map
 * through SignatureUtil, gets a Single from the Retrofit service and hands it to
 * HttpUtils.request. The listener given to HttpUtils.request forwards success and failure
 * unchanged to the caller's listener. The methods return at once, and results arrive only through
 * the listener, on whichever thread HttpUtils delivers them.
 */
package me.dradefen.client.mvp.registration.add_person;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.AddaPersonRep;
import me.dradefen.client.entity.req.PayOrderReq;
import me.dradefen.client.entity.resp.AddaPersonResp;
import me.dradefen.client.entity.resp.CodeResp;
import me.dradefen.client.entity.resp.PayOrderResp;
import me.dradefen.client.util.SignatureUtil;

public class AddPersonModel extends MvpModel {
    /**
     * Headers are built from null because this call takes no request object; the name and the
     * phone are passed straight to the service method.
     */
    public void getCode(String name, String phone, final HttpUtils.OnResultListener<CodeResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<CodeResp> loginObservable = RetrofitHelper.getService()
                .getCode(name, phone, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<CodeResp>() {
            @Override
            public void onSuccess(CodeResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    /**
     * The same request object is used both to derive the headers and as the argument to the
     * service's addADoctor method.
     */
    public void postAddPerson(AddaPersonRep rep, final HttpUtils.OnResultListener<AddaPersonResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(rep);
        Single<AddaPersonResp> loginObservable = RetrofitHelper.getService()
                .addADoctor(rep, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<AddaPersonResp>() {
            @Override
            public void onSuccess(AddaPersonResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    /**
     * This follows the same pattern as postAddPerson, with the payment request feeding both the
     * headers and postPay.
     */
    public void payOrder(PayOrderReq rep, final HttpUtils.OnResultListener<PayOrderResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(rep);
        Single<PayOrderResp> loginObservable = RetrofitHelper.getService()
                .postPay(rep, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<PayOrderResp>() {
            @Override
            public void onSuccess(PayOrderResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
