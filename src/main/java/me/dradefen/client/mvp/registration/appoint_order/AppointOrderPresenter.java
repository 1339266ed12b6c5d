/*
 * Implements the contract's Presenter by calling the matching AppointOrderModel method and turning
 * each result into a call on the screen. mModel and getIView come from MvpPresenter. Each of the
 * eight callbacks checks getIView() first, because a response can arrive after the screen is gone.
 * Error callbacks pass on only the message and drop the Throwable.
 */
package me.dradefen.client.mvp.registration.appoint_order;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.EvaluateReq;
import me.dradefen.client.entity.req.PayOrderReq;
import me.dradefen.client.entity.req.RefundPayReq;
import me.dradefen.client.entity.resp.EvaluateResp;
import me.dradefen.client.entity.resp.PayOrderResp;
import me.dradefen.client.entity.resp.RefundPayResp;
import me.dradefen.client.entity.resp.RegistrationDetialsResp;

/**
 * 预约挂号详情
 */
public class AppointOrderPresenter extends MvpPresenter<AppointOrderModel, AppointOrderContract.View> implements AppointOrderContract.Presenter {

    @Override
    public void getPayParams(PayOrderReq rep) {
        // The request object is handed on unchanged, and the model's headers are computed from it.
        mModel.payOrder(rep, new HttpUtils.OnResultListener<PayOrderResp>() {
            @Override
            public void onSuccess(PayOrderResp resp) {
                // Without this null check, a response that lands after the view is gone would
                // throw a NullPointerException.
                if (getIView() != null) {
                    getIView().getPayParamsSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getPayParamsErro(msg);
                }
            }
        });
    }

    @Override
    public void registrationDetials(int orderId) {
        // The order id is passed through as is.
        mModel.registrationDetials(orderId, new HttpUtils.OnResultListener<RegistrationDetialsResp>() {
            @Override
            public void onSuccess(RegistrationDetialsResp resp) {
                if (getIView() != null) {
                    getIView().registrationSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().registrationError(msg);
                }
            }
        });
    }

    @Override
    public void refundPay(RefundPayReq refundPayReq) {
        mModel.refundPay(refundPayReq, new HttpUtils.OnResultListener<RefundPayResp>() {
            @Override
            public void onSuccess(RefundPayResp resp) {
                // The refund response is passed on as a whole, and the screen decides what to
                // show.
                if (getIView() != null) {
                    getIView().refundPaySuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().registrationError(msg);
                }
            }
        });
    }

    @Override
    public void evaluate(EvaluateReq evaluateReq) {
        // Success goes to evaluateSuccess and failure to evaluateError, each behind the same null
        // check on the view.
        mModel.evaluate(evaluateReq, new HttpUtils.OnResultListener<EvaluateResp>() {
            @Override
            public void onSuccess(EvaluateResp resp) {
                if (getIView() != null) {
                    getIView().evaluateSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().evaluateError(msg);
                }
            }
        });
    }
}
