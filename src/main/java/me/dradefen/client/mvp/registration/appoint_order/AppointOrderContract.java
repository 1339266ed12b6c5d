/*
 * Declares the two sides of the appointment-order detail screen. View holds the callbacks the
 * presenter calls with a response object or an error message. Presenter holds the requests the
 * screen asks for, and each request pairs with a success callback and an error callback on View.
 */
package me.dradefen.client.mvp.registration.appoint_order;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.EvaluateReq;
import me.dradefen.client.entity.req.PayOrderReq;
import me.dradefen.client.entity.req.RefundPayReq;
import me.dradefen.client.entity.resp.EvaluateResp;
import me.dradefen.client.entity.resp.PayOrderResp;
import me.dradefen.client.entity.resp.RefundPayResp;
import me.dradefen.client.entity.resp.RegistrationDetialsResp;

/**
 * 挂号预约单详情
 */
public class AppointOrderContract {
    interface View extends BaseView {
        /**
         * Receives only the error text of a failed pay-parameter request, not the exception.
         */
        void getPayParamsErro(String msg);
        void getPayParamsSuccess(PayOrderResp payOrderResp);

        //预约挂号详情返回
        void registrationSuccess(RegistrationDetialsResp registrationDetialsResp);
        void registrationError(String msg);

        //支付退款返回
        void refundPaySuccess(RefundPayResp refundPayResp);
        void refundPayError(String msg);

        //评价
        void evaluateSuccess(EvaluateResp evaluateResp);
        void evaluateError(String msg);
    }
    interface Presenter extends BasePresenter {
        void getPayParams(PayOrderReq payOrderReq);

        /**
         * The order id is the only input, and the result comes back through registrationSuccess or
         * registrationError.
         */
        void registrationDetials(int orderId);

        void refundPay(RefundPayReq refundPayReq);

        void evaluate(EvaluateReq evaluateReq);
    }
}
