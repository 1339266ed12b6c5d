/*
 * Pairs a presenter request that takes no arguments with two view callbacks: one receives the
 * recharge address response and the other an error message.
 */
package me.dradefen.client.mvp.wallet.wallet_get;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.RechargeAddrResp;

public class WalletGetContract {
    interface Presenter extends BasePresenter {
        void getWallet();
    }

    public interface View extends BaseView {
        void getWalletSuccess(RechargeAddrResp rechargeAddrResp);
        void getWalletError(String msg);
    }
}
