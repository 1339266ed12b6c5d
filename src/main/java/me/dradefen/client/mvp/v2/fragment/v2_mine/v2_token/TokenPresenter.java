/*
 * Turns a token type into a request through the model, and forwards the outcome to the token
 * screen while one is attached.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.TokenReq;
import me.dradefen.client.entity.resp.v2.TokenResp;

public class TokenPresenter extends MvpPresenter<TokenModel, TokenActivity> implements TokenContract.Presenter {

    @Override
    public void loadTokenList(int token_type) {

        //请求实体类
        TokenReq tokenReq = new TokenReq(token_type);

        mModel.loadAidxTokenList(tokenReq, new HttpUtils.OnResultListener<TokenResp>() {
            @Override
            public void onSuccess(TokenResp tokenResp) {
                // Results that arrive when no screen is attached are dropped.
                if (getIView() != null) {
                    getIView().loadAiTokenListSuccess(tokenResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().onError(msg);
                }
            }
        });
    }
}
