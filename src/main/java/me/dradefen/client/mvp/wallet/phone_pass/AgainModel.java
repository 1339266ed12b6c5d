/*
 * Requests a payment-password reset text message and passes the network result unchanged to the
 * caller's listener.
 */
package me.dradefen.client.mvp.wallet.phone_pass;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.BaseMvpModel;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class AgainModel extends BaseMvpModel {
    /**
     * 发送验证短信
     */
    public void varify(final String account, final String country_code, final HttpUtils.OnResultListener<BaseResp> listener) {

        // Passing null means the header map is built without a request body.
        Map<String, String> headersMap = getHeadersMap(null);

        final Single<BaseResp> loginObservable = RetrofitHelper.getService().sendPayPwdResetSms(headersMap);
        // Both callbacks only relay to listener, so the presenter decides how success and failure
        // reach the view.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp loginResp) {
                listener.onSuccess(loginResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
