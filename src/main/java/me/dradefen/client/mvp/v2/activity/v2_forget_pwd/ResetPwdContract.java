/*
 * Links the reset-password screen and its presenter. The view gets success and error callbacks,
 * and the presenter takes the reset and SMS requests.
 */
package me.dradefen.client.mvp.v2.activity.v2_forget_pwd;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class ResetPwdContract {

    public interface View extends BaseView {
        void loadResetPwdSuccess();

        void loadSendSmsSuccess();

        void onError(String msg);
    }

    interface Presenter  extends BasePresenter {
        void loadResetPwd(String countryCode, String phone, String password, String verifyCode);


        /**
         * The argument order is account, then country code, the reverse of loadResetPwd.
         */
        void loadSMS_ResetPwd(String account, String country_code);
    }


}
