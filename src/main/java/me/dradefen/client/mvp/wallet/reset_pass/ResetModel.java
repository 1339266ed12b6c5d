/*
 * Builds signed network calls for the two wallet-password operations. Each method computes header
 * values from the request body and issues the matching service call as an RxJava Single. It then
 * hands that Single to HttpUtils.request, which reports the outcome through the supplied listener.
 */
package me.dradefen.client.mvp.wallet.reset_pass;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.SetPassRep;
import me.dradefen.client.entity.req.v2.WalletPwdResetReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class ResetModel extends MvpModel {


    // 设置交易密码
    public void setWalletPwd(SetPassRep addrReq, HttpUtils.OnResultListener<BaseResp> listener) {
        // Headers are computed from the same object that is sent as the body, so both calls
        // receive this one instance.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(addrReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().walletPwdInit(addrReq, headersMap);
        HttpUtils.request(loginObservable, listener);
    }

    public void resetWalletPwd(String password, String verification_code, HttpUtils.OnResultListener<BaseResp> listener) {
        // Here the request object is built from the raw password and code, while setWalletPwd
        // receives a ready-made request.
        WalletPwdResetReq walletPwdResetReq = new WalletPwdResetReq(password, verification_code);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(walletPwdResetReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().walletPwdReset(walletPwdResetReq, headersMap);
        HttpUtils.request(loginObservable, listener);
    }
}
