/*
 * Bridges PhoneBindActivity and BindModel. Each contract method forwards to the model with an
 * anonymous listener, and that listener routes the result to the matching view callback. Every
 * callback checks getIView() for null first, so a response that arrives after the view is gone is
 * dropped instead of delivered.
 */
package me.dradefen.client.mvp.account.phone_bind;

import android.widget.TextView;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.UserResp;

public class BindPresenter extends MvpPresenter<BindModel, PhoneBindActivity> implements BindContract.Presenter {

    @Override
    public void loadPhoneBindWX(ThreeRegisterReq registerReq) {
        mModel.loadPhoneBindWX(registerReq, new HttpUtils.OnResultListener<UserResp>() {
            @Override
            public void onSuccess(UserResp loginResp) {
                if (null != getIView()) {
                    // The UserResp goes to the view unchanged; saving the user is left to the
                    // activity.
                    getIView().loadBindSuccess(loginResp);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                if (null != getIView()) {
                    // Only msg reaches the view; the Throwable stays here.
                    getIView().loadBindError(msg);
                }
            }
        });
    }

    @Override
    public void varify(String phone, String countryCode, TextView textView) {
        mModel.varify(phone, countryCode, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp varifyResp) {
                if (getIView() != null) {
                    getIView().varifySuccess(varifyResp);

                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().varifyError(msg);

                }
            }
        });
    }

}
