/*
 * Declares the coin-list screen's success and error callbacks and the paged request that its
 * presenter offers.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_list;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.CoinListResp;

public class WalletListContract {

    public interface View extends BaseView {
        void getWalletCoinListSuccess(CoinListResp resp);
        void getWalletCoinListErro(String msg);
    }

    interface Presenter extends BasePresenter {
        void getWalletCoinList(int page, int size);
    }
}
