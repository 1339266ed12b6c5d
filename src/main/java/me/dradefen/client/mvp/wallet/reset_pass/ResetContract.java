/*
 * Declares what a screen for setting or resetting a wallet transaction password offers. The
 * presenter takes either an initial password or a password plus verification code, and the view
 * receives a success or an error for each call.
 */
package me.dradefen.client.mvp.wallet.reset_pass;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.SetPassRep;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class ResetContract {

    public interface View extends BaseView {
        void initSuccess(BaseResp baseResp);

        void initError(String msg);

        void resetSuccess(BaseResp baseResp);

        void resetError(String msg);

        void againPassSuccess(BaseResp baseResp);

        void againPassError(String msg);
    }

    interface Presenter extends BasePresenter {
        void initWalletPwd(SetPassRep addrReq);

        void resetWalletPwd(String password, String verification_code);
    }
}
