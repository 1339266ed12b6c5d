/*
 * Presenter for the login screen that forwards each user action to LoginModel with a result
 * callback and passes the outcome back to the view. Successful logins follow the same order:
 * record an analytics profile sign-in where one is made, save the user with UserUtil, then call
 * the view's success method. Failures go to loginError, except verification-code requests
 * (varifyError) and third-party login (threeLoginError). Each callback checks getIView() for null,
 * so a response arriving after the view has gone is dropped.
 */
package me.dradefen.client.mvp.account.login;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.resp.ThreeLoginResp;
import me.dradefen.client.entity.resp.v2.AuthCodeResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;
import me.dradefen.client.util.UserUtil;
import me.dradefen.client.util.step.config.Constant;

public class LoginPresenterV2 extends MvpPresenter<LoginModel, LoginActivityV2> implements LoginContractV2.Presenter {


    @Override
    public void getAuthCode() {
        // Failures in fetching the auth code go to loginError, the same channel that password
        // login failures use.
        mModel.getAuthCode(new HttpUtils.OnResultListener<AuthCodeResp>() {
            @Override
            public void onSuccess(AuthCodeResp userResp) {
                if (getIView() != null)
                    getIView().getAuthCodeSuccess(userResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().loginError(msg);
            }
        });
    }

    @Override
    public void login(String username, String password, String authCode, String sid) {
        // checkParameter has already shown the error to the view, so returning here skips the
        // loading indicator and the request.
        if (!checkParameter(username, password)) {
            return;
        }
        // This runs only after validation passes, and getIView() is not null-checked here, so a
        // view must be attached when login is called.
        getIView().showLoading();
        mModel.login(username, password, authCode, sid, new HttpUtils.OnResultListener<UserResp>() {
            @Override
            public void onSuccess(UserResp userResp) {
                // The user id is concatenated with "" to turn it into a String; getData() must be
                // non-null here, since it is read before the user is saved.
                MobclickAgent.onProfileSignIn("Android",userResp.getData().getUser_id()+"");
                // The user is saved before the view is notified, so the stored user already exists
                // when loginSuccess runs.
                UserUtil.saveUser(userResp);
                if (getIView() != null)
                    getIView().loginSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().loginError(msg);
            }
        });
    }
    @Override
    public void loadAccountLogin(String account, String password, String areaCode) {
        if (!checkParameter(account, password)) {
            return;
        }
        getIView().showLoading();
        // Same flow as login, but it sends an area code instead of an auth code and session id,
        // and reports success through loadAccountLoginSuccess.
        mModel.loadAccountLogin(account, password,areaCode, new HttpUtils.OnResultListener<UserResp>() {
            @Override
            public void onSuccess(UserResp userResp) {
                MobclickAgent.onProfileSignIn("Android",userResp.getData().getUser_id()+"");
                UserUtil.saveUser(userResp);
                if (getIView() != null)
                    getIView().loadAccountLoginSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().loginError(msg);
            }
        });
    }

    @Override
    public void loadSmsLogin(String phone, String country_code, String phone_verify) {
        // Unlike the password paths, this one does no parameter check, shows no loading indicator
        // and records no analytics sign-in; the inputs are sent as given.
        mModel.loadSmsLogin(phone, country_code, phone_verify, new HttpUtils.OnResultListener<UserResp>() {
            @Override
            public void onSuccess(UserResp userResp) {
                UserUtil.saveUser(userResp);
                if (getIView() != null)
                    getIView().loadSmsLoginSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().loginError(msg);
            }
        });
    }

    @Override
    public void loadSmsLoginVerifyCode(String phone, String country_code) {
        // This only requests the SMS code; its errors go to varifyError rather than loginError, so
        // the view can handle them separately.
        mModel.loadSmsLoginVerifyCode(phone, country_code, new HttpUtils.OnResultListener<VerifyCodeResp>() {
            @Override
            public void onSuccess(VerifyCodeResp varifyResp) {
                if (getIView() != null)
                    getIView().varifySuccess(varifyResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().varifyError(msg);
            }
        });
    }

    //第三方登录
    @Override
    public void authLogin(LoginContractV2.Type type) {
        switch (type) {
            default:
                return;
        }
    }
    @Override
    public void ThreeLogin(ThreeRegisterReq threeRegisterReq){
        // A reply whose code equals Constant.WX_NOT_BIND still arrives through onSuccess, so the
        // code must be checked before the reply is treated as a login.
        mModel.getThreeLogin(threeRegisterReq, new HttpUtils.OnResultListener<UserResp>() {
            @Override
            public void onSuccess(UserResp userResp) {
                //未绑定
                if(userResp.getCode()== Constant.WX_NOT_BIND){
                    if (getIView() != null)
                        getIView().threeLoginNotBind();
                }else{//绑定过 登录成功
                    // Only the bound branch saves the user and signs in with the "WeChat" provider
                    // label; in the unbound branch nothing is stored.
                    UserUtil.saveUser(userResp);
                    MobclickAgent.onProfileSignIn("WeChat",userResp.getData().getUser_id());
                    if (getIView() != null)
                        getIView().threeLoginSuccess(userResp);
                }
            }
            @Override
            public void onError(Throwable error, String msg) {
                // Transport or server errors for third-party login use their own view callback,
                // separate from loginError.
                if (getIView() != null)
                    getIView().threeLoginError(msg);
            }
        });
    }
    public static UserResp copyData(ThreeLoginResp.LoginResultBean loginResult){
        return new UserResp();
    }
    @Override
    public void forget() {

    }

    @Override
    public void register() {

    }

    //检查参数
    private boolean checkParameter(String account, String password) {
        // The account is checked before the password, and only the first empty field is reported.
        // Any exception thrown inside the checks is printed, and the method then falls through to
        // return true.
        try {
            if (TextUtils.isEmpty(account)) {
                getIView().loginError(mContext.getString(R.string.toast_account_empty));
                return false;
            }
            if (TextUtils.isEmpty(password)) {
                getIView().loginError(mContext.getString(R.string.toast_password_empty));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

}
