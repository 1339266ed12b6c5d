/*
 * Issues the order-list and evaluation calls through the shared Retrofit service, with headers
 * from SignatureUtil. Each success response, or each error with its message, goes unchanged to the
 * caller's listener. Both methods are static and read no model fields.
 */
package me.dradefen.client.mvp.registration.registration_order;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.EvaluateReq;
import me.dradefen.client.entity.resp.EvaluateResp;
import me.dradefen.client.entity.resp.RegistrationOrderResp;
import me.dradefen.client.util.SignatureUtil;

public class RegitrationOrderModel extends MvpModel {
    public static void registration(HttpUtils.OnResultListener<RegistrationOrderResp> listener) {
        // The order-list call takes only headers, so null is given to the header builder.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<RegistrationOrderResp> loginObservable = RetrofitHelper.getService().registrationOrder(headersMap);
        // HttpUtils.request performs the call and reports to this wrapper, which forwards each
        // outcome to listener as is.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<RegistrationOrderResp>() {
            @Override
            public void onSuccess(RegistrationOrderResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public static void evaluate(EvaluateReq req, HttpUtils.OnResultListener<EvaluateResp> listener) {
        // Unlike registration, passes the request object to the header builder, and the same
        // object goes to the service call.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<EvaluateResp> loginObservable = RetrofitHelper.getService().evaluate(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<EvaluateResp>() {
            @Override
            public void onSuccess(EvaluateResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });

    }
}
