/*
 * Connects the Frezen view to FrezenModel. It passes requests to the model and delivers results
 * back to the attached view.
 */
package me.dradefen.client.mvp.wallet.frezen;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.WalletReq;
import me.dradefen.client.entity.resp.WalletData;

public class FrezenPresenter extends MvpPresenter<FrezenModel, FrezenContract.View> implements FrezenContract.Presenter {
    @Override
    public void getWalletData(WalletReq walletReq) {
        mModel.getWalletData(walletReq, new HttpUtils.OnResultListener<WalletData>() {
            @Override
            public void onSuccess(WalletData walletData) {
                // Results can arrive after the view is gone, so a null getIView drops the callback
                // instead of calling it.
                if (getIView() != null) {
                    getIView().getWalletSuccess(walletData);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getWalletError(error,msg);
                }
            }
        });
    }
}
