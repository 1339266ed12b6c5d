/*
 * Runs the two network actions of the reset-by-phone screen and reports their results to the
 * attached view. varify asks the model to send the text message and, only after that succeeds,
 * starts a 60-second countdown that locks the send button. resetPass builds a request from a
 * validation string and calls the service directly. Every callback checks getIView() for null
 * first, because a response can arrive after the view has detached.
 */
package me.dradefen.client.mvp.wallet.phone_pass;

import android.os.CountDownTimer;
import android.widget.TextView;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.SlideBlockReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class AgainPresenter extends MvpPresenter<AgainModel, AgainContract.View> implements AgainContract.Presenter {

    @Override
    public void varify(String phone, String country_code, TextView tvCode) {
        // The timer is created here but started only in onSuccess, so a failed send leaves the
        // button clickable. 60 * 1000 ms with 1000 ms ticks gives about 60 label updates.
        final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, tvCode);
        mModel.varify(phone, country_code, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp varifyResp) {
                myCountDownTimer.start();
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

    /**
     * Counts down on the given TextView, showing the seconds left and blocking clicks until
     * onFinish restores the prompt.
     */
    private class MyCountDownTimer extends CountDownTimer {//内部类
        TextView tvTime;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView tvTime) {
            super(millisInFuture, countDownInterval);
            this.tvTime = tvTime;
        }

        public void onTick(long l) {
            // Integer division truncates, so 59,400 ms left shows as 59s.
            long i = l / 1000;
            tvTime.setText("已发送，" + i + "s");
            tvTime.setClickable(false);
        }

        public void onFinish() {
            tvTime.setText("请输入验证码");
            tvTime.setClickable(true);
        }
    }

    @Override
    public void resetPass(String validateStr) {
        SlideBlockReq req = new SlideBlockReq(validateStr);
        // The headers are computed from req, so they depend on validateStr.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);

        final Single<BaseResp> loginObservable = RetrofitHelper.getService().sendPayPwdResetSms(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getIView() != null) {
                    getIView().resetSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().resetError(msg);
                }
            }
        });
    }

}
