/*
 * Sends the privilege-detail request: SignatureUtil turns the request object into a header map,
 * the request and those headers go to the Retrofit service, and the resulting Single is handed to
 * HttpUtils.request, which reports the outcome through the given listener.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.privilege_detail;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.v2.TokenPrivilegeDetailReq;
import me.dradefen.client.entity.resp.v2.TokenPrivilegeDetailResp;
import me.dradefen.client.util.SignatureUtil;

public class PrivilegeDetailModel extends MvpModel {
    public void loadTokenDetail(TokenPrivilegeDetailReq tokenPrivilegeDetailReq, HttpUtils.OnResultListener<TokenPrivilegeDetailResp> onResultListener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(tokenPrivilegeDetailReq);
        Single<TokenPrivilegeDetailResp> loginObservable = RetrofitHelper.getService().loadTokenPrivilegeDetail(tokenPrivilegeDetailReq, headersMap);
        HttpUtils.request(loginObservable, onResultListener);
    }
}
