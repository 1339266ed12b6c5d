/*
 * Drives the phone-change flow. It checks what the view holds, calls the HTTP model, and routes
 * each outcome back to the view. In the error callbacks and the reset's success callback, it first
 * checks that the view is still attached. Both code requests follow one pattern: check the number,
 * create a 60-second countdown tied to the pressed button, and start that countdown only when the
 * model reports success. The reset itself must first pass checkParameter, then sends the new
 * number and both codes.
 */
package me.dradefen.client.mvp.account.reset_phone;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class ResetPhonePresenter extends MvpPresenter<ResetPhoneHttpModel, ResetContract.View> implements ResetContract.Presenter{




    @Override
    public void resetPhone() {

        // Returns before any request when the current account is empty, because checkParameter has
        // already shown the error.
        if (!checkParameter())
            return;
        if (getIView()== null)
            return;

        getIView().getAccount();
        String newAccount = getIView().getNewAccount();
        String varifyCode = getIView().getVarifyCode();
        String newVarifyCode = getIView().getNewVarifyCode();
        getIView().getCountryCode();

        // The request carries only the new number and the two codes; the current account and
        // country code are not part of it.
        mModel.resetPhone(newAccount, varifyCode, newVarifyCode, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp registerResp) {
                // The view may have been detached while the request was in flight, so it is
                // checked before use.
                if (getIView() == null){
                    return;
                }

                getIView().resetSuccess();

            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView()==null){
                    return;
                }

                getIView().resetErro(msg);

            }
        });

    }

    @Override
    public void varify() {
        // An empty current account shows the input prompt and sends nothing.
        if (TextUtils.isEmpty(getIView().getAccount())){
            getIView().getVarifyErro(mContext.getString(R.string.input_phone));
            return;
        }

        final String countryCode = getIView().getCountryCode();

        //计时器
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000,1000,getIView().getVarifyButton());
        // The timer is created before the request but started only on success, so a failed request
        // leaves the button free for another try.
        mModel.varify(getIView().getAccount(), countryCode, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp varifyResp) {
                // With 60000 ms in total and 1000 ms ticks, the label counts down in whole seconds
                // from about 60s until onFinish.
                myCountDownTimer.start();
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() == null) {
                    return;
                }
                getIView().getVarifyErro(msg);
            }
        });
    }

    @Override
    public void newVarify() {
        // Works like varify but for the number typed as the new phone, with its own empty-number
        // message and the second button for the countdown.
        if (TextUtils.isEmpty(getIView().getNewAccount())){
            getIView().getVarifyErro(mContext.getString(R.string.input_phone_num));
            return;
        }

        final String countryCode = getIView().getCountryCode();

        //计时器
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000,1000,getIView().getNewVarifyButton());
        mModel.varify(getIView().getNewAccount(), countryCode, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp varifyResp) {
                myCountDownTimer.start();
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() == null) {
                    return;
                }
                getIView().getVarifyErro(msg);
            }
        });
    }

    /**
     * Returns false only when the current account is empty. An exception thrown while reading the
     * view is printed and counts as a pass.
     */
    private boolean checkParameter() {
        try {
            if (TextUtils.isEmpty(getIView().getAccount())) {
                getIView().getVarifyErro(mContext.getString(R.string.toast_account_empty));
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 计时器
     */
    private class MyCountDownTimer extends CountDownTimer{
        /**
         * The button whose label and clickability the countdown controls.
         */
        Button btn_djs;
        public MyCountDownTimer(long millisInFuture, long countDownInterval,Button button) {
            super(millisInFuture, countDownInterval);
            btn_djs = button;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is switched off on every tick and switched back on only in onFinish.
            btn_djs.setClickable(false);
            btn_djs.setText(millisUntilFinished/1000+"s");
        }

        @Override
        public void onFinish() {
            // Restores a clickable button with the re-request label once the 60 seconds have
            // passed.
            btn_djs.setText(R.string.re_get_varifycode);
            btn_djs.setClickable(true);
        }
    }

}
