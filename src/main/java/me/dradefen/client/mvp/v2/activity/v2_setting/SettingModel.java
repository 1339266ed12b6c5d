/*
 * Sends the WeChat bind request. It logs the request, builds headers from it with the inherited
 * getHeadersMap, and posts it through RetrofitHelper's third-party bind call. HttpUtils.request
 * then hands the UserResp or the error to the caller's listener.
 */
package me.dradefen.client.mvp.v2.activity.v2_setting;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.util.L;

public class SettingModel extends MvpModel {

    public void loadPhoneBindWX(ThreeRegisterReq threeRegister, HttpUtils.OnResultListener<UserResp> listener) {
        L.i(threeRegister.toString());
        Map<String, String> headersMap = getHeadersMap(threeRegister);
        Single<UserResp> loginObservable = RetrofitHelper.getService().postThreebind(threeRegister, headersMap);
        HttpUtils.request(loginObservable, listener);
    }
}
