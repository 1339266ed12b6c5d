/*
 * Declares the calls between the token screen and its presenter: one request for a token type,
 * plus its success and error replies.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.TokenResp;

public class TokenContract {

    public interface View extends BaseView {

        void loadAiTokenListSuccess(TokenResp tokenResp);

        void onError(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * AI令牌列表
         */
        void loadTokenList(int token);
    }
}
