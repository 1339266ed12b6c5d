/*
 * Runs the withdraw screen's network calls and its SMS resend countdown. Each request builds a
 * signed header map with SignatureUtil, sends a Single from the shared Retrofit service through
 * HttpUtils, and reports the result to the view returned by getIView() when the response arrives.
 * The countdown timer writes only to the TextViews handed to varify and does not go through the
 * view interface.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_withdraw;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.DrawingsReq;
import me.dradefen.client.entity.req.v2.SlideBlockReq;
import me.dradefen.client.entity.req.v2.WalletPayPwdResetReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.DrawingsRulesResp;
import me.dradefen.client.entity.resp.v2.SlideBlockResp;
import me.dradefen.client.util.SignatureUtil;

public class MyWalletWithdrawPresenter extends MvpPresenter<MyWalletWithdrawModel,
        MyWalletWithdrawContract.View> implements MyWalletWithdrawContract.Presenter{

    @Override
    public void getDrawingsRules() {
        // The rules request has no body, so the signature headers are built from null.
        Map<String, String> map = SignatureUtil.getHeadersMap(null);
        Single<DrawingsRulesResp> loginObservable = RetrofitHelper.getService().getDrawingsRules(map);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<DrawingsRulesResp>() {
            @Override
            public void onSuccess(DrawingsRulesResp drawingsRulesResp) {
                getIView().getDrawingsRulesSuccess(drawingsRulesResp);
            }

            @Override
            public void onError(Throwable error, String errorMsg) {
                getIView().getDrawingsRulesErro(errorMsg);
            }
        });
    }

    public void doDrawings(DrawingsReq drawingsReq) {
        // The headers are built from null, not from drawingsReq, which is sent only as the request
        // body.
        Map<String, String> map = SignatureUtil.getHeadersMap(null);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().doDrawings(drawingsReq,map);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                getIView().doDrawingsSuccess(baseResp);
            }

            @Override
            public void onError(Throwable error, String errorMsg) {
                getIView().doDrawingsErro(errorMsg);
            }
        });
    }

    /**
     * Drives the code button's countdown. Each tick shows the seconds left and disables the
     * button. When the countdown finishes, the button gets the resend look again and tvTime is
     * hidden.
     */
    private class MyCountDownTimer extends CountDownTimer {

        private TextView tvTime;
        private TextView tvCode;

        public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView tvTime, TextView llcode) {
            super(millisInFuture, countDownInterval);
            this.tvTime = tvTime;
            this.tvCode = llcode;

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so a tick with 59400 ms left shows 59s.
            long time = millisUntilFinished / 1000;

            tvCode.setText("已发送，" + time + "s");
            tvCode.setBackground(AppApplication.getContext().getResources().getDrawable(R.drawable.rect_gray_eceff2_3dp));
            tvCode.setTextColor(mContext.getResources().getColor(R.color.txt_gray_bbb));
            // Clickability is turned off again on every tick, so taps during the countdown are
            // ignored until onFinish enables the view.
            tvCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            if (tvCode != null) {
                tvCode.setClickable(true);
                tvCode.setBackground(AppApplication.getContext().getResources().getDrawable(R.drawable.rectangle_empty_569ef7_3dp));
                tvCode.setTextColor(mContext.getResources().getColor(R.color.v2_blue));
                tvCode.setText("重新发送");
            }
            // tvTime may be null. It is touched only here, behind this check.
            if (tvTime != null) {
                tvTime.setVisibility(View.GONE);
            }

        }
    }
    /**
     * 开始60秒验证码倒计时
     */
    public void varify(String phone, String country_code, TextView tvTime, TextView llcode) {
        // Runs for 60 seconds with one-second ticks. The timer is not stored, so nothing here can
        // cancel it, and calling again mid-countdown adds a second timer writing to the same
        // views.
        MyCountDownTimer timer = new MyCountDownTimer(60000, 1000, tvTime, llcode);
        timer.start();
    }


    public void postSlideBlockResult(String headData) {
        // headData is wrapped in the request, which is signed into the headers and also sent as
        // the body.
        SlideBlockReq blockReq = new SlideBlockReq(headData);
        Map<String, String> map = SignatureUtil.getHeadersMap(blockReq);
        Single<SlideBlockResp> loginObservable = RetrofitHelper.getService().getSlideBlockResult(blockReq, map);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<SlideBlockResp>() {
            @Override
            public void onSuccess(SlideBlockResp slideBlockResp) {
                getIView().getSlideValidateSuccess(slideBlockResp);
            }

            @Override
            public void onError(Throwable error, String errorMsg) {
                getIView().getSlideValidateErro(errorMsg);
            }
        });
    }

    /**
     * 发送提币短信
     */
    public void sendDrawingSms(String headData) {
        SlideBlockReq blockReq = new SlideBlockReq(headData);
        Map<String, String> map = SignatureUtil.getHeadersMap(blockReq);
        // The request object only feeds the signature headers; the call itself sends just the
        // headers.
        Single<BaseResp> loginObservable = RetrofitHelper.getService().sendDrawingSms(map);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            // A success needs no view update, and a failure is reported through the slider error
            // callback.
            @Override
            public void onSuccess(BaseResp baseResp) {
            }

            @Override
            public void onError(Throwable error, String errorMsg) {
                getIView().getSlideValidateErro(errorMsg);
            }
        });
    }

    /**
     * 修改钱包支付密码
     */
    public void payPwdReset(String headData) {
        // The reset request is created empty and signed as it is. As in sendDrawingSms, a success
        // does nothing and a failure goes to getSlideValidateErro.
        WalletPayPwdResetReq blockReq = new WalletPayPwdResetReq();
        Map<String, String> map = SignatureUtil.getHeadersMap(blockReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().payPwdReset(blockReq, map);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
            }

            @Override
            public void onError(Throwable error, String errorMsg) {
                getIView().getSlideValidateErro(errorMsg);
            }
        });
    }
}
