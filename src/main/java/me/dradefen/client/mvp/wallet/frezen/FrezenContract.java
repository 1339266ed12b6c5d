/*
 * Declares the View and Presenter interfaces for the Frezen screen: the presenter takes a
 * WalletReq and answers through the view's success or error callback.
 */
package me.dradefen.client.mvp.wallet.frezen;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.WalletReq;
import me.dradefen.client.entity.resp.WalletData;

public class FrezenContract  {
    public interface View extends BaseView {
        void getWalletSuccess(WalletData walletData);

        void getWalletError(Throwable error, String msg);
    }

    interface Presenter extends BasePresenter {
        void getWalletData(WalletReq walletReq);

    }

}
