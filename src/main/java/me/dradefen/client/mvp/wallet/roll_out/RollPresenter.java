/*
 * Relays four requests from the view to mModel (recharge, way lookup, slider and code
 * verification) and hands each success result or error message back to the matching view callback.
 * Every callback first checks getIView(), so a reply that arrives after the view has detached is
 * dropped instead of dereferencing null. Separately, varify runs a one-minute countdown that turns
 * a send-code label into a disabled gray countdown. When the countdown ends, the label becomes a
 * red resend label again.
 */
package me.dradefen.client.mvp.wallet.roll_out;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.RechargeReq;
import me.dradefen.client.entity.req.SliderReq;
import me.dradefen.client.entity.req.VatifyCodeReq;
import me.dradefen.client.entity.resp.RechargeResp;
import me.dradefen.client.entity.resp.SliderResp;
import me.dradefen.client.entity.resp.WayResp;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class RollPresenter extends MvpPresenter<RollModel, RollContract.View> implements RollContract.Presenter {

    @Override
    public void rechargeAidoc(RechargeReq rechargeReq) {
        // On failure only the message string reaches the view; the Throwable stays here.
        mModel.getRoll(rechargeReq,new HttpUtils.OnResultListener<RechargeResp>(){

            @Override
            public void onSuccess(RechargeResp rechargeResp) {
                if (getIView() != null) {
                    getIView().rechargeSuccess(rechargeResp);
                }
            }


            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().rechargeError(msg);
                }
            }
        });
    }

    @Override
    public void getAidocWay() {
        mModel.getWay(new HttpUtils.OnResultListener<WayResp>() {
            @Override
            public void onSuccess(WayResp wayResp) {
                if (getIView() != null) {
                    getIView().getWaySuccess(wayResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getWayError(msg);
                }
            }
        });
    }

    @Override
    public void varify(String phone,String country_code,TextView tvTime, TextView llcode) {
        // Counts 60 * 1000 = 60,000 ms in 1,000 ms steps, giving about sixty ticks; each call
        // creates and starts a fresh timer.
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000,tvTime,llcode);
        myCountDownTimer.start();
    }


    @Override
    public void slider(SliderReq req) {
        mModel.slider(req, new HttpUtils.OnResultListener<SliderResp>() {
            @Override
            public void onSuccess(SliderResp sliderResp) {
                if (getIView() != null) {
                    getIView().sliderSuccess(sliderResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().slideError(msg);
                }
            }
        });
    }

    @Override
    public void vatifyCode(VatifyCodeReq req) {
        mModel.vatifyCode(req, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (getIView() != null) {
                    getIView().vatifyCodeSuccess(baseResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().vatifyCodeError(msg);
                }
            }
        });
    }


    /**
     * Holds the two views it updates: llcode shows the countdown text and is locked while it runs,
     * while tvTime is only hidden when the countdown ends.
     */
    private class MyCountDownTimer extends CountDownTimer {
        private TextView tvTime,llcode;

        /**
         * @param millisInFuture 要总时长
         * @param countDownInterval 单位时间-1秒
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval,TextView tvTime, TextView llcode) {
            super(millisInFuture, countDownInterval);
            this.tvTime = tvTime;
            this.llcode = llcode;
        }

        /**
         * 定时内的操作，显示剩余秒数并禁止点击
         */

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,990 ms left shows 59, and the label usually starts
            // at 59 rather than 60.
            long time = millisUntilFinished / 1000;

            llcode.setText("已发送，" +time+"s");
            llcode.setBackground(AppApplication.getContext().getResources().getDrawable(R.drawable.rect_gray_bbb));
            // Disabling clicks on every tick keeps the label from being tapped to request another
            // code while the countdown is running.
            llcode.setClickable(false);

        }

        /**
         * 倒数结束后的方法，恢复点击并显示重新发送
         */
        @Override
        public void onFinish() {
            // Clickability comes back here so the user can request the code again, and the red
            // background marks the label as active once more.
            llcode.setClickable(true);
            tvTime.setVisibility(View.GONE);
            llcode.setBackground(AppApplication.getContext().getResources().getDrawable(R.drawable.rect_two_dp_10_red));
            llcode.setText("重新发送");
        }
    }


}
