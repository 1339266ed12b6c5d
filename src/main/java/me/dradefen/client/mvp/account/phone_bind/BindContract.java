/*
 * Declares the two halves of the phone-binding screen. The view receives the verification-code
 * result and the bind result, each as a success or an error callback, and the presenter starts
 * those two requests.
 */
package me.dradefen.client.mvp.account.phone_bind;

import android.widget.TextView;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.UserResp;

public class BindContract {
    interface View extends BaseView {

        /**
         * Called once the SMS-code request succeeds. A failure arrives only through varifyError,
         * as a text message.
         */
        void varifySuccess(BaseResp varifyResp);

        void varifyError(String msg);

        void loadBindSuccess(UserResp userResp);

        void loadBindError(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadPhoneBindWX(ThreeRegisterReq registerReq);

        void varify(String phone, String countryCode, TextView textView);
    }
}
