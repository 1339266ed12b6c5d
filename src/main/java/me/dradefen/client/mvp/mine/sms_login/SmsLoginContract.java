/*
 * Defines the SMS-login contract. The presenter sends the login request and asks for codes, given
 * the countdown label and resend row. The view receives login success or failure, loginTime with
 * the milliseconds left, and loginTimeOK when the countdown ends.
 */
package me.dradefen.client.mvp.mine.sms_login;

import android.widget.LinearLayout;
import android.widget.TextView;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.LoginCode;
import me.dradefen.client.entity.resp.v2.UserResp;

/**
 * 短信登录的MVP
 */
public class SmsLoginContract {


    interface Presenter extends BasePresenter {

        void loginCodeP(LoginCode loginCode);

        void varify(int type, String phone, String country_code, TextView tvSmsTime, LinearLayout llSmsNext);
    }


    public interface View extends BaseView {

        void loginCodeSuccessP(UserResp loginCodeBean);

        void loginCodeErrorP(Throwable t, String msg);

        void loginTime(long time);

        void loginTimeOK();
    }


}
