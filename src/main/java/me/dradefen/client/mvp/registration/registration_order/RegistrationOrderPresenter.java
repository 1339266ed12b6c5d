/*
 * Sends the two order-screen requests, the order list and an evaluation, through
 * RegitrationOrderModel, and routes each outcome to the matching view callback. Failures reach the
 * view as the message alone; the Throwable is not passed on.
 */
package me.dradefen.client.mvp.registration.registration_order;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.EvaluateReq;
import me.dradefen.client.entity.resp.EvaluateResp;
import me.dradefen.client.entity.resp.RegistrationOrderResp;

public class RegistrationOrderPresenter extends MvpPresenter<RegitrationOrderModel, RegitrationOrderContract.View>
        implements RegitrationOrderContract.Presenter {
    @Override
    public void registration() {
        RegitrationOrderModel mModel = this.mModel;
        mModel.registration(new HttpUtils.OnResultListener<RegistrationOrderResp>() {
            @Override
            public void onSuccess(RegistrationOrderResp registrationOrderResp) {
                // Results are delivered only while getIView() returns a view; otherwise the
                // response is discarded.
                if (getIView() != null) {
                    getIView().registrationSuccess(registrationOrderResp);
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
    public void evaluate(EvaluateReq req) {
        // The request goes to the model unchanged; the activity has already set its detail id and
        // star level.
        RegitrationOrderModel mModel = this.mModel;
        mModel.evaluate(req, new HttpUtils.OnResultListener<EvaluateResp>() {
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
