/*
 * Declares the view and presenter roles for resetting a bound phone number. The view supplies the
 * old and new account, both verification codes, a country code and three buttons. It also receives
 * success and error callbacks for the reset and for each code request. The presenter declares
 * three matching actions.
 */
package me.dradefen.client.mvp.account.reset_phone;

import android.widget.Button;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class ResetContract {
    interface View extends BaseView {

        String getAccount();

        String getNewAccount();

        String getVarifyCode();

        String getNewVarifyCode();

        String getCountryCode();

        /**
         * Buttons are returned rather than state flags, so the holder of the view can change them
         * directly.
         */
        Button getResetButton();

        void resetSuccess();

        void resetErro(String msg);

        void getVarifySuccess();

        void getVarifyErro(String msg);

        void getNewVarifySuccess();

        void getNewVarifyErro(String msg);

        Button getVarifyButton();

        Button getNewVarifyButton();
    }

    interface Presenter extends BasePresenter {
        void resetPhone();

        void varify();

        void newVarify();
    }
}
