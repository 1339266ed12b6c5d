/*
 * Starts the address request on WalletGetModel and delivers the result to the view. getIView() is
 * checked on each callback, so a result that arrives when there is no view is dropped.
 */
package me.dradefen.client.mvp.wallet.wallet_get;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.RechargeAddrResp;

public class WalletGetPresenter extends MvpPresenter<WalletGetModel, WalletGetContract.View> implements WalletGetContract.Presenter {
    @Override
    public void getWallet() {
        mModel.getAddr(new HttpUtils.OnResultListener<RechargeAddrResp>() {
            @Override
            public void onSuccess(RechargeAddrResp rechargeAddrResp) {
                if (getIView()!=null){
                    getIView().getWalletSuccess(rechargeAddrResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Only the message reaches the view, where getWalletError shows it as a toast; the
                // Throwable goes no further.
                if (getIView()!=null){
                    getIView().getWalletError(msg);
                }
            }
        });
    }
}
