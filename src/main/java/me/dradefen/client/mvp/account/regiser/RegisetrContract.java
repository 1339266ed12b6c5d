/*
 * Declares the registration screen's contract. The presenter can register, request an SMS code or
 * fetch a captcha image, and the view gets a success or error callback for each of these.
 */
package me.dradefen.client.mvp.account.regiser;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.AuthCodeResp;

public class RegisetrContract {
    interface View extends BaseView {

        void registerSuccess();

        void registerError(String msg);

        void getVarifySuccess();

        void getVarifyErro(String msg);

        void getAuthCodeSuccess(AuthCodeResp authCodeResp);
    }

    interface Presenter extends BasePresenter {

        void register();
        /**
         * Takes every field the form collects, plus sid, the captcha session id returned with the
         * captcha image.
         */
        void register(String username, String password,String authCode, String realName,String loginAccount,String inviteCode,String sid);


        void varify(String phone, String countryCode);

        void loadCountry();
        void getAuthCode();
    }
}
