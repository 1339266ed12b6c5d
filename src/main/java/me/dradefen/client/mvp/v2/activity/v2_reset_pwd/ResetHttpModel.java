/*
 * Builds and sends the two reset requests: a password reset and an SMS verification code request.
 * Each request carries headers built from its request object. HttpUtils.request delivers the
 * result directly to the listener supplied by the presenter, and the model itself never inspects
 * the response.
 */
package me.dradefen.client.mvp.v2.activity.v2_reset_pwd;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.ResetPwdReq;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;
import me.dradefen.client.util.SignatureUtil;

public class ResetHttpModel extends MvpModel {

    /**
     * 重置登录密码
     */
    public void rePwd(String account, String pwd, String valfyCode, String countryCode, HttpUtils.OnResultListener<BaseResp> listener) {
        // Argument order matters: account, password, code, then country code, passed positionally
        // to the ResetPwdReq constructor.
        ResetPwdReq resetPwdReq = new ResetPwdReq(account, pwd, valfyCode, countryCode);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(resetPwdReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().resetPwd(resetPwdReq, headersMap);
        HttpUtils.request(loginObservable, listener);
    }

    /**
     * 获取验证码
     */
    public void varify(String account, String contryCode, HttpUtils.OnResultListener<VerifyCodeResp> listener) {
        VerifyCodeReq verifyCodeReq = new VerifyCodeReq(account, contryCode);
        // Headers here come from the getHeadersMap inherited from MvpModel, whereas rePwd calls
        // SignatureUtil.getHeadersMap directly.
        Map<String, String> headersMap = getHeadersMap(verifyCodeReq);
        // The code is requested through the loadSmsLoginVerifyCode service call, using the account
        // and the country code.
        Single<VerifyCodeResp> loginObservable = RetrofitHelper.getService().loadSmsLoginVerifyCode(verifyCodeReq, headersMap);
        HttpUtils.request(loginObservable, listener);
    }

}
