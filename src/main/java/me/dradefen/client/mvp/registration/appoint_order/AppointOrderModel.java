/*
 * Sends the screen's four network calls: payment parameters, order details, refund and evaluation.
 * Each method builds signature headers with SignatureUtil and gets a Single from RetrofitHelper's
 * service. It then hands that Single to HttpUtils.request and relays whichever of onSuccess or
 * onError fires to the caller's listener, unchanged.
 */
package me.dradefen.client.mvp.registration.appoint_order;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.EvaluateReq;
import me.dradefen.client.entity.req.PayOrderReq;
import me.dradefen.client.entity.req.RefundPayReq;
import me.dradefen.client.entity.resp.EvaluateResp;
import me.dradefen.client.entity.resp.PayOrderResp;
import me.dradefen.client.entity.resp.RefundPayResp;
import me.dradefen.client.entity.resp.RegistrationDetialsResp;
import me.dradefen.client.util.SignatureUtil;

/**
 * 预约挂号单详情
 */
public class AppointOrderModel extends MvpModel {
    /**
     * The same request object is used both as the posted body and as the input to the signature
     * headers.
     */
    public void payOrder(PayOrderReq rep, final HttpUtils.OnResultListener<PayOrderResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(rep);
        // Creating the Single sends nothing yet. The call runs only once it is subscribed, which
        // is left to HttpUtils.request.
        Single<PayOrderResp> loginObservable = RetrofitHelper.getService().postPay(rep, headersMap);

        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<PayOrderResp>() {
            @Override
            public void onSuccess(PayOrderResp uploadFileResp) {
                // The caller's listener is invoked without a null check, so callers must pass a
                // non-null listener.
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public void registrationDetials(int rep, final HttpUtils.OnResultListener<RegistrationDetialsResp> listener) {
        // This request has no body object, only the int id, so null goes where the other methods
        // pass their request.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);

        // rep here is the order id, sent together with the headers.
        Single<RegistrationDetialsResp> loginObservable = RetrofitHelper.getService().registrationDetials(rep, headersMap);

        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<RegistrationDetialsResp>() {
            @Override
            public void onSuccess(RegistrationDetialsResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public void refundPay(RefundPayReq rep, final HttpUtils.OnResultListener<RefundPayResp> listener) {
        // As in payOrder, the refund headers are derived from the same object that is posted.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(rep);
        Single<RefundPayResp> loginObservable = RetrofitHelper.getService().refundPay(rep, headersMap);

        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<RefundPayResp>() {
            @Override
            public void onSuccess(RefundPayResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public void evaluate(EvaluateReq rep, final HttpUtils.OnResultListener<EvaluateResp> listener) {
        // The evaluation request follows the same pattern: headers come from the request itself,
        // and both callbacks are relayed as they are.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(rep);
        Single<EvaluateResp> loginObservable = RetrofitHelper.getService().evaluate(rep, headersMap);

        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<EvaluateResp>() {
            @Override
            public void onSuccess(EvaluateResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
