/*
 * Declares both sides of the add-person screen: the presenter starts a code request, an add-person
 * request and an order payment, and the view receives one success callback or one error-message
 * callback for each.
 */
package me.dradefen.client.mvp.registration.add_person;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.AddaPersonRep;
import me.dradefen.client.entity.req.PayOrderReq;
import me.dradefen.client.entity.resp.AddaPersonResp;
import me.dradefen.client.entity.resp.CodeResp;
import me.dradefen.client.entity.resp.PayOrderResp;

public class AddPersonContract {

    interface View extends BaseView {

        void getCodeSuccess(CodeResp testResp);

        void getCodeError(String msg);

        void getAddaPersonSuccess(AddaPersonResp testResp);

        /**
         * Error callbacks carry only a message string, not the underlying Throwable.
         */
        void getAddaPersonError(String msg);

        void payOrderSuccess(PayOrderResp testResp);

        void payOrderError(String msg);

    }

    interface Presenter extends BasePresenter {

        void getCode(String patientName, String phone);

        void addAPerson(AddaPersonRep rep);

        void payOrder(PayOrderReq req);

    }
}
