/*
 * Defines the order screen's two presenter actions and, for each, a success callback with the
 * response and an error callback with a message. Both interfaces are package-private.
 */
package me.dradefen.client.mvp.registration.registration_order;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.EvaluateReq;
import me.dradefen.client.entity.resp.EvaluateResp;
import me.dradefen.client.entity.resp.RegistrationOrderResp;

public class RegitrationOrderContract {

    interface View extends BaseView {

        void registrationSuccess(RegistrationOrderResp resp);

        void registrationError(String msg);

        void evaluateSuccess(EvaluateResp resp);

        void evaluateError(String msg);
    }

    interface Presenter extends BasePresenter {

        void registration();

        void evaluate(EvaluateReq req);
    }

}
