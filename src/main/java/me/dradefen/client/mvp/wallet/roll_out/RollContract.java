/*
 * Defines the MVP contract for the transfer-out screen. The presenter submits a recharge, loads
 * the transfer ways, runs the slider check, checks a code and requests an SMS code, and the view
 * gets a success/error callback pair for most of these calls.
 */
package me.dradefen.client.mvp.wallet.roll_out;

import android.widget.TextView;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.RechargeReq;
import me.dradefen.client.entity.req.SliderReq;
import me.dradefen.client.entity.req.VatifyCodeReq;
import me.dradefen.client.entity.resp.RechargeResp;
import me.dradefen.client.entity.resp.SliderResp;
import me.dradefen.client.entity.resp.WayResp;
import me.dradefen.client.entity.resp.v2.BaseResp;

//todo 转币(账户转换)转出
public class RollContract {
    interface Presenter extends BasePresenter {

        void rechargeAidoc(RechargeReq rechargeReq);
        void getAidocWay();

        void slider(SliderReq req);

        void vatifyCode(VatifyCodeReq req);

        /**
         * Unlike the other presenter methods, varify has no matching success/error pair in View,
         * and it takes the country code before the phone number.
         */
        void varify(String countryCode, String phoneNumber, TextView view, TextView view2);
    }


    public interface View extends BaseView {
        void rechargeSuccess(RechargeResp rechargeResp);
        void rechargeError(String errorMsg);
        void getWaySuccess(WayResp wayResp);
        void getWayError(String errorMsg);


        void sliderSuccess(SliderResp sliderResp);
        void slideError(String msg);

        void vatifyCodeSuccess(BaseResp resp);
        void vatifyCodeError(String msg);
    }

}
