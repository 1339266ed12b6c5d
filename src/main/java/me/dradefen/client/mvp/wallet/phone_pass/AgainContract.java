/*
 * Pairs the reset-by-phone screen with its presenter, which answers each verify or reset request
 * through a success or error callback on the view.
 */
package me.dradefen.client.mvp.wallet.phone_pass;

import android.widget.TextView;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class AgainContract {
    public interface View extends BaseView {
        void varifySuccess(BaseResp resp);

        void varifyError(String msg);

        void resetSuccess(BaseResp resp);

        void resetError(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * The TextView is handed over so that a resend countdown can drive its text.
         */
        void varify(String phone, String country_code, TextView tvBindCode);

        void resetPass(String validateStr);

    }
}
