/*
 * Packs the view's raw strings into request objects, passes them to ResetPwdModel and sends each
 * result back to the view. A successful reset calls loadResetPwdSuccess, and a successful SMS
 * request calls loadSendSmsSuccess. Both failures go to the shared onError with the message. The
 * view type is the concrete ResetPwdActivity, not the contract's View.
 */
package me.dradefen.client.mvp.v2.activity.v2_forget_pwd;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.req.v2.ResetPwdReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class ResetPwdPresenter extends MvpPresenter<ResetPwdModel, ResetPwdActivity> implements ResetPwdContract.Presenter {


    @Override
    public void loadResetPwd(String country_code, String phone, String password, String verify_code) {
        // The arguments are forwarded in the order the method receives them: country code, phone,
        // password, verify code.
        ResetPwdReq loginReq = new ResetPwdReq(country_code,phone,password,verify_code);
        mModel.loadResetPwd(loginReq, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                // When getIView() returns null, the result is dropped instead of being delivered.
                if (getIView() != null) {
                    getIView().loadResetPwdSuccess();
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().onError(msg);
                }

            }
        });
    }

    @Override
    public void loadSMS_ResetPwd(String account, String country_code) {
        // VerifyCodeReq takes the account first and the country code second, matching this
        // method's own parameter order.
        VerifyCodeReq loginReq = new VerifyCodeReq(account,country_code);
        mModel.loadSMS_ResetPwd(loginReq, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (getIView() != null) {
                    getIView().loadSendSmsSuccess();
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    // Both requests report failures through the same onError, so the view shows
                    // the message as a toast either way.
                    getIView().onError(msg);
                }

            }
        });
    }
}
