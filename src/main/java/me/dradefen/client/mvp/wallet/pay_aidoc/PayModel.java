/*
 * Sends the wallet payment and SMS code requests through the shared Retrofit service, with headers
 * computed from each request body. Both methods pass the Single to HttpUtils.request and relay its
 * success and error callbacks unchanged to the caller's listener, so threading and error mapping
 * are whatever HttpUtils does.
 */
package me.dradefen.client.mvp.wallet.pay_aidoc;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.req.WalletPayReq;
import me.dradefen.client.entity.resp.WalletPayResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;
import me.dradefen.client.util.SignatureUtil;

public class PayModel extends MvpModel {


    public void payAidoc(WalletPayReq walletPayReq, HttpUtils.OnResultListener listener) {

        // Headers are computed from the request object, so they must be built from the same
        // instance that is sent below.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(walletPayReq);
        Single<WalletPayResp> loginObservable = RetrofitHelper.getService().postPayAidoc(walletPayReq, headersMap);
        // The anonymous listener only forwards results. Callers receive exactly what HttpUtils
        // delivers.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<WalletPayResp>() {
            @Override
            public void onSuccess(WalletPayResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                listener.onError(throwable, errMsg);
            }
        });
    }

    /**
     * Wraps the phone number and country code in a VerifyCodeReq and requests an SMS code for it.
     */
    public void varify(String phone_number, String country_code, HttpUtils.OnResultListener<BaseResp> listener) {
        VerifyCodeReq verifyCodeReq = new VerifyCodeReq(phone_number, country_code);
        // Headers come from getHeadersMap here, whereas payAidoc calls SignatureUtil.getHeadersMap
        // directly.
        Map<String, String> headersMap = getHeadersMap(verifyCodeReq);
        Single<VerifyCodeResp> loginObservable = RetrofitHelper.getService().loadSmsLoginVerifyCode(verifyCodeReq, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<VerifyCodeResp>() {
            @Override
            public void onSuccess(VerifyCodeResp loginResp) {
                // The VerifyCodeResp is passed to a listener typed for BaseResp. The presenter
                // only uses it as a success signal.
                listener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                listener.onError(throwable, errMsg);
            }
        });
    }


}
