/*
 * Turns the view's requests into model calls and reports the results back through the view
 * callbacks. After each asynchronous result it checks getIView for null, so a response that
 * arrives after the view is gone is dropped. For the SMS code it also runs a 60-second countdown
 * on the supplied button, started only after the code request succeeds.
 */
package me.dradefen.client.mvp.wallet.pay_aidoc;

import android.os.CountDownTimer;
import android.widget.TextView;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.WalletPayReq;
import me.dradefen.client.entity.resp.WalletPayResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.L;

public class PayPresenter extends MvpPresenter<PayModel, PayContract.View> implements PayContract.Presenter {


    @Override
    public void varify(String phone, String country_code, TextView tvCode) {
        // A new timer is created on every call: 60000 ms in total with 1000 ms ticks. If the
        // request fails, the timer is never started, so the button stays usable.
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000, tvCode);

        mModel.varify(phone, country_code, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                myCountDownTimer.start();
                // The timer starts before the view callback, so the countdown runs even if the
                // view has already been released.
                if (getIView() != null) getIView().getCodeSuccess();

            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                L.i("error");
                if (getIView() != null) getIView().getCodeError();
            }
        });
    }

    @Override
    public void payAidoc(WalletPayReq walletPayReq) {

        mModel.payAidoc(walletPayReq, new HttpUtils.OnResultListener<WalletPayResp>() {
            @Override
            public void onSuccess(WalletPayResp resp) {

                if (getIView() != null) getIView().getPayAidocSuccess(resp);
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                // Errors are only forwarded. No retry or logging happens here.
                if (getIView() != null) getIView().getPayAidocError(throwable, errMsg);
            }
        });


    }


    /**
     * Disables a TextView and shows the remaining seconds until the countdown ends, then restores
     * its label, background and clickability.
     */
    private class MyCountDownTimer extends CountDownTimer {
        TextView btn_djs;

        public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView btn_djs) {
            super(millisInFuture, countDownInterval);
            this.btn_djs = btn_djs;
        }

        @Override
        public void onTick(long l) {
            btn_djs.setClickable(false);
            btn_djs.setBackground(AppApplication.getContext().getResources().getDrawable(R.drawable.rantangle_gray));
            btn_djs.setText(l / 1000 + "s后重新输入");
        }

        @Override
        public void onFinish() {
            btn_djs.setText(mContext.getString(R.string.get_varifycode));
            btn_djs.setBackground(AppApplication.getContext().getResources().getDrawable(R.drawable.rantangle_kuang));
            btn_djs.setClickable(true);
        }
    }

}
