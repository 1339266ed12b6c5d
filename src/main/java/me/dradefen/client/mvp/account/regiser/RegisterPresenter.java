/*
 * Drives registration for RegisterActivity by forwarding its calls to RegisterHttpModel and
 * routing each listener result back to a view callback. There are two register paths. The
 * no-argument one reads the form through the activity's getters and validates it with
 * checkParameter first, while the seven-argument one takes values the activity has already
 * checked. Captcha failures are reported through registerError, the same callback used for a
 * failed registration.
 */
package me.dradefen.client.mvp.account.regiser;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.RegisterResp;
import me.dradefen.client.entity.resp.v2.AuthCodeResp;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class RegisterPresenter extends MvpPresenter<RegisterHttpModel, RegisterActivity> implements RegisetrContract.Presenter {

    @Override
    public void register() {
        // checkParameter has already reported the reason to the view, so this only has to stop.
        if (!checkParameter()){
            return;
        }
        String account = getIView().getAccount();
        String varify = getIView().getVarifyCode();
        String pwd = getIView().getPwd();
        String countryCode = getIView().getCountryCode();
        String countryAttr = getIView().getCountryAttr();
        // Channel is fixed to one value on this path.
        String channel = "official";

        mModel.register(account, pwd, varify,countryCode, countryAttr, channel, new HttpUtils.OnResultListener<RegisterResp>() {
            @Override
            public void onSuccess(RegisterResp registerResp) {
                getIView().registerSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                getIView().registerError(msg);
            }
        });
    }




    @Override
    public void loadCountry() {

    }

    @Override
    public void varify(String phone, String countryCode) {
        mModel.varify(phone, countryCode, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp varifyResp) {
                if (getIView() != null) {
                    getIView().getVarifySuccess();

                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getVarifyErro(msg);
                }
            }
        });
    }

    @Override
    public void getAuthCode() {
        mModel.getAuthCode(new HttpUtils.OnResultListener<AuthCodeResp>() {
            @Override
            public void onSuccess(AuthCodeResp registerResp) {
                getIView().getAuthCodeSuccess(registerResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Reported as a registration error, so RegisterActivity shows the message and
                // requests a new captcha.
                getIView().registerError(msg);
            }
        });
    }

    @Override
    public void register(String username, String password, String authCode, String realname,String loginName,String inviteCode,String sid) {
        // sid is passed fourth to match the model's parameter order, which differs from this
        // method's own order.
        mModel.register(username, password, authCode,sid,realname,loginName,inviteCode, new HttpUtils.OnResultListener<RegisterResp>() {
            @Override
            public void onSuccess(RegisterResp registerResp) {
                getIView().registerSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                getIView().registerError(msg);
            }
        });
    }

    /**
     * Countdown that makes a TextView unclickable and shows the remaining seconds, then restores a
     * re-request label and clickability when it finishes.
     */
    private class MyCountDownTimer extends CountDownTimer {

        TextView view;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {{@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView view) {
            super(millisInFuture, countDownInterval);
            this.view = view;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            view.setClickable(false);
            // Integer division shows whole seconds: 59500 ms remaining is shown as 59s.
            view.setText(millisUntilFinished / 1000 + "s");

        }

        @Override
        public void onFinish() {
            view.setText(mContext.getString(R.string.re_get_varifycode));
            view.setClickable(true);
        }
    }

    /**
     * Checks run in order and stop at the first failure, which is reported through registerError;
     * in RegisterActivity that also reloads the captcha.
     */
    private boolean checkParameter() {
        try {
            if (TextUtils.isEmpty(getIView().getAccount())) {
                getIView().registerError(mContext.getString(R.string.toast_account_empty));
                return false;
            }
            if (TextUtils.isEmpty(getIView().getPwd())) {
                getIView().registerError(mContext.getString(R.string.toast_password_empty));
                return false;
            }
            // An empty confirmation reuses the empty-password message.
            if (TextUtils.isEmpty(getIView().getRePwd())) {
                getIView().registerError(mContext.getString(R.string.toast_password_empty));
                return false;
            }
            if (!getIView().getPwd().equals(getIView().getRePwd())) {
                getIView().registerError(mContext.getString(R.string.toast_password_inequality));
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

}
