/*
 * Defines how the reset presenter and screen interact. The view exposes its field values and the
 * code button and receives one success and one error callback. The presenter offers rePwd and
 * varify.
 */
package me.dradefen.client.mvp.v2.activity.v2_reset_pwd;

import android.widget.Button;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class ResetContract {
    interface View extends BaseView {

        String getAccount();

        String getPwd();

        String getRePwd();

        String getVarifyCode();

        /**
         * The view hands this button over so the presenter can run the resend countdown on it
         * directly.
         */
        Button getVarifyButton();

        String getCountryCode();

        void rePwdSuccess();

        void rePwdErro(String msg);

    }

    interface Presenter extends BasePresenter {
        void rePwd();

        void varify();
    }
}
