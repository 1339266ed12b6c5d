/*
 * Relays each red-packet request from the view to the model and passes the model's callback
 * results back to the view, skipping delivery whenever getIView() returns null. Each contract
 * method has the same shape: one model call, plus a listener whose success path calls the view's
 * matching ...Success method and whose error path passes only the message to the matching ...Erro
 * method. varify differs from the rest. It rejects an empty code locally, and on success it starts
 * a 60-second countdown on a button. It switches to the UI thread through the given Activity,
 * because the timer changes that button.
 */
package me.dradefen.client.mvp.mine.hand_red;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.SendRedpackgeReq;
import me.dradefen.client.entity.resp.PassJudgmentResp;
import me.dradefen.client.entity.resp.RedIsNeedSmsesp;
import me.dradefen.client.entity.resp.SendRedPackageInitInfo;
import me.dradefen.client.entity.resp.SendRedPackageResp;
import me.dradefen.client.entity.resp.VarifEncryptResp;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class SendRedPackagePresenter extends MvpPresenter<SendRedPackageModel, SendRedPackageContract.View>
        implements SendRedPackageContract.Presenter {

    @Override
    public void sendRedpackage(SendRedpackgeReq sendRedpackgeReq) {
        // The send result goes to getRedPackageInfoSuccess and a failure message to
        // getRedPackageInfoErro; the Throwable is dropped on every error path in this presenter.
        mModel.sendRedpackage(sendRedpackgeReq, new HttpUtils.OnResultListener<SendRedPackageResp>() {
            @Override
            public void onSuccess(SendRedPackageResp sendRedPackageResp) {
                if (getIView() != null) {
                    getIView().getRedPackageInfoSuccess(sendRedPackageResp);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                if (getIView() != null) {
                    getIView().getRedPackageInfoErro(msg);
                }
            }
        });
    }

    @Override
    public void getJudgmentPassword(String password) {
        // The password check result is forwarded unchanged; this presenter does not inspect it.
        mModel.getJudgmentPassword(password, new HttpUtils.OnResultListener<PassJudgmentResp>() {
            @Override
            public void onSuccess(PassJudgmentResp passJudgmentResp) {
                if (getIView() != null) {
                    getIView().getJudgmentPasswordSuccess(passJudgmentResp);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                if (getIView() != null) {
                    getIView().getJudgmentPasswordErro(msg);
                }
            }
        });
    }

    @Override
    public void getInitData() {
        mModel.getInitData(new HttpUtils.OnResultListener<SendRedPackageInitInfo>() {
            @Override
            public void onSuccess(SendRedPackageInitInfo sendRedPackageInitInfo) {
                if (getIView() != null) {
                    getIView().getInitDataSuccess(sendRedPackageInitInfo);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                if (getIView() != null) {
                    getIView().getInitDataErro(msg);
                }
            }
        });
    }

    @Override
    public void getIsNeedShowSendSmsDialog(String totalAmount) {
        // The total amount is passed to the model as the string it arrived as; the response is
        // forwarded unchanged to getIsNeedShowSendSmsDialogSuccess.
        mModel.isNeedSendSms(totalAmount, new HttpUtils.OnResultListener<RedIsNeedSmsesp>() {
            @Override
            public void onSuccess(RedIsNeedSmsesp redIsNeedSmsesp) {
                if (getIView() != null) {
                    getIView().getIsNeedShowSendSmsDialogSuccess(redIsNeedSmsesp);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                if (getIView() != null) {
                    getIView().getIsNeedShowSendSmsDialogErro(msg);
                }
            }
        });
    }

    @Override
    public void getVerificationAndEncryption(String vericode) {
        // The code typed by the user goes to the model as given; no local empty check is done
        // here, unlike varify.
        mModel.getVerificationAndEncryption(vericode, new HttpUtils.OnResultListener<VarifEncryptResp>() {
            @Override
            public void onSuccess(VarifEncryptResp varifEncryptResp) {
                if (getIView() != null) {
                    getIView().getVerificationAndEncryptionSuccess(varifEncryptResp);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                if (getIView() != null) {
                    getIView().getVerificationAndEncryptionErro(msg);
                }
            }
        });
    }

    /**
     * Requests a verification code and starts a 60 s countdown on the button.
     */
    public void varify(final Activity mActivity, String smsCode, final Button btn_djs) {
        // A null or empty smsCode stops here with a toast, so no request is sent and no countdown
        // starts.
        if (TextUtils.isEmpty(smsCode)) {
            getIView().toastMsg("请输入验证码");
            return;
        }
        mModel.getVarifyCode(smsCode, new HttpUtils.OnResultListener<BaseResp>() {

            @Override
            public void onSuccess(BaseResp varifyResp) {

                // The timer's callbacks change the Button, so it is created and started on the UI
                // thread rather than on whatever thread delivers the HTTP callback.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 60000 ms total with 1000 ms ticks; a tick with 59999 ms left shows "59s"
                        // through integer division, and later ticks count down from there.
                        MyCountDownTimer mc = new MyCountDownTimer(60000, 1000, btn_djs);
                        mc.start();
                    }
                });

            }

            @Override
            public void onError(Throwable t, String msg) {
                if (getIView() != null) {
                    getIView().toastMsg(msg);
                }
            }
        });
    }

    /**
     * Owns one button for one countdown. It greys out and disables the button on every tick while
     * showing the seconds left, then restores the text, the background and clickability in
     * onFinish.
     */
    private class MyCountDownTimer extends CountDownTimer {
        Button btn_djs;
        Drawable originalBackground;

        public MyCountDownTimer(long millisInFuture, long countDownInterval, Button btn_djs) {
            super(millisInFuture, countDownInterval);
            this.btn_djs = btn_djs;
            // Captured here, before the first onTick swaps in the grey background; saving it later
            // would store the grey drawable and onFinish could not restore the original.
            this.originalBackground = btn_djs.getBackground();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Repeated on every tick, which keeps the button from firing another request while the
            // countdown runs.
            btn_djs.setClickable(false);
            btn_djs.setBackgroundResource(R.drawable.rectangle_stroke_gray_2);
            btn_djs.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // The text is replaced with the "get code again" string resource, then the saved
            // background is restored, and only then is the button made clickable again.
            btn_djs.setText(R.string.recapture_varifycode);
            btn_djs.setBackgroundDrawable(originalBackground);
            btn_djs.setClickable(true);
        }
    }

}
