/*
 * Drives the reset screen. varify requests an SMS code for the entered account and, once the
 * server answers, starts a 60-second countdown on the code button. rePwd validates the form again
 * and then sends the reset. Field values are pulled from the view at call time, and every outcome
 * returns through rePwdSuccess or rePwdErro.
 */
package me.dradefen.client.mvp.v2.activity.v2_reset_pwd;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;

public class ResetPresenter extends MvpPresenter<ResetHttpModel, ResetActivity> implements ResetContract.Presenter {

    @Override
    public void rePwd() {
        if(!checkParameter()){
            return ;
        }
        String account = getIView().getAccount();
        String password = getIView().getPwd();
        String varifyCode = getIView().getVarifyCode();
        String countryCode = getIView().getCountryCode();
        mModel.rePwd(account, password, varifyCode,countryCode, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                getIView().rePwdSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                getIView().rePwdErro(msg);
            }
        });
    }

    @Override
    public void varify() {
        if (TextUtils.isEmpty(getIView().getAccount())) {
            getIView().rePwdErro(mContext.getString(R.string.input_account));
            return;
        }
        String countryCode = getIView().getCountryCode();
        // The timer runs 60000 ms with 1000 ms ticks, showing the remaining whole seconds on the
        // button. It is created before the request but started only in onSuccess, so a failed
        // request leaves the button unchanged.
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000,1000,getIView().getVarifyButton());
        mModel.varify(getIView().getAccount(), countryCode, new HttpUtils.OnResultListener<VerifyCodeResp>() {
            @Override
            public void onSuccess(VerifyCodeResp varifyResp) {
                myCountDownTimer.start();
            }
            @Override
            public void onError(Throwable error, String msg) {
                getIView().rePwdErro(msg);
            }
        });

    }

    /**
     * Returns false after reporting the first problem found, in this order: empty account, empty
     * password, empty repeat, then a mismatch. All three password problems show the same
     * toast_password_empty message.
     */
    private boolean checkParameter() {
        try {
            if (TextUtils.isEmpty(getIView().getAccount())) {
                getIView().rePwdErro(mContext.getString(R.string.toast_account_empty));
                return false;
            }
            if (TextUtils.isEmpty(getIView().getPwd())) {
                getIView().rePwdErro(mContext.getString(R.string.toast_password_empty));
                return false;
            }
            if (TextUtils.isEmpty(getIView().getRePwd())) {
                getIView().rePwdErro(mContext.getString(R.string.toast_password_empty));
                return false;
            }
            if(!getIView().getPwd().equals(getIView().getRePwd())){
                getIView().rePwdErro(mContext.getString(R.string.toast_password_empty));
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    //倒计时
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * The button whose text and clickability this countdown controls.
         */
        Button btn_djs;

        public MyCountDownTimer(long millisInFuture, long countDownInterval,
                                Button btn) {
            super(millisInFuture, countDownInterval);
            this.btn_djs=btn;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is turned off on every tick, so the button cannot trigger another code
            // request until the countdown ends.
            btn_djs.setClickable(false);
            btn_djs.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the resend label and makes the button clickable again, so a new code can be
            // requested.
            btn_djs.setText(R.string.recapture_varifycode);
            btn_djs.setClickable(true);
        }

    }
}
