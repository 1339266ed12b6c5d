/*
 * Sends the token-list request with headers computed from the request body, and hands the result
 * to the caller's listener.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.v2.TokenReq;
import me.dradefen.client.entity.resp.v2.TokenResp;
import me.dradefen.client.util.SignatureUtil;

public class TokenModel extends MvpModel {

    /**
     * AI令牌列表
     */
    public void loadAidxTokenList(TokenReq req, HttpUtils.OnResultListener<TokenResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<TokenResp> loginObservable = RetrofitHelper.getService().loadTokenList(req, headersMap);
        HttpUtils.request(loginObservable, listener);
    }


}
