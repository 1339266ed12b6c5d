/*
 * Drives SMS-code login and the resend countdown for the view. loginCodeP sends the code through
 * the model; on success it saves the returned user id in shared preferences under "userid",
 * reports a profile sign-in to Umeng analytics, then hands the response to the view. varify starts
 * a 60-second timer that keeps the code layout unclickable and shows the remaining seconds, either
 * right away or only after the model reports the code request succeeded.
 */
package me.dradefen.client.mvp.mine.sms_login;

import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.LoginCode;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.util.SPUtil;

public class SmsLoginPresenter extends MvpPresenter<SmsLoginModel, SmsLoginContract.View>
        implements SmsLoginContract.Presenter {

    @Override
    public void loginCodeP(LoginCode mLoginCode) {
        mModel.loginCode(mLoginCode, new HttpUtils.OnResultListener<UserResp>() {
            @Override
            public void onSuccess(UserResp loginCodeBean) {
                // The id is stored and reported only while a view is attached; if the view has
                // detached, the login result is dropped entirely.
                if (getIView() != null) {
                    SPUtil.put(AppApplication.getContext(), "userid", "" + loginCodeBean.getData().getUser_id());
                    MobclickAgent.onProfileSignIn("Sms",""+loginCodeBean.getData().getUser_id());
                    getIView().loginCodeSuccessP(loginCodeBean);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().loginCodeErrorP(error, msg);
            }
        });
    }

    @Override
    public void varify(int num, String phone, String prefix, TextView tvTime, LinearLayout llcode) {
        // A new timer is built on each call, 60000 ms long and ticking every 1000 ms; when num is
        // 1 it starts with no request, otherwise only on a successful request.
        final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(1000 * 60, 1000, tvTime, llcode);
        if (num != 1) {
            mModel.varify(phone, prefix, new HttpUtils.OnResultListener<BaseResp>() {
                @Override
                public void onSuccess(BaseResp varifyResp) {
                    myCountDownTimer.start();
                }

                @Override
                public void onError(Throwable error, String msg) {

                }
            });
        } else {
            myCountDownTimer.start();
        }


    }

    private class MyCountDownTimer extends CountDownTimer {
        TextView tvTime;
        LinearLayout llcode;

        public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView tvTime, LinearLayout llcode) {
            super(millisInFuture, countDownInterval);
            this.tvTime = tvTime;
            this.llcode = llcode;
        }

        @Override
        public void onTick(long l) {
            // Converts milliseconds left to whole seconds by integer division, e.g. 59980 becomes
            // 59.
            long time = l / 1000;
            tvTime.setText("已发送，" + time + "s");
            llcode.setClickable(false);
        }

        @Override
        public void onFinish() {
            tvTime.setText("请输入验证码");
            llcode.setClickable(true);
        }
    }
}
