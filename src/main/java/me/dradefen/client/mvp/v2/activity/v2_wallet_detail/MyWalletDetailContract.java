/*
 * Declares the pair the wallet screen uses: the presenter takes summary and paged trade requests,
 * and the view receives summary, first-page, later-page, last-page, auth-status and error
 * callbacks.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_detail;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;
import me.dradefen.client.entity.resp.v2.WalletSummaryRespV2;
import me.dradefen.client.entity.resp.v2.WalletTradeListResp;

public class MyWalletDetailContract {

    public interface View extends BaseView {

        void getWalletSummarySuccess(WalletSummaryRespV2 resp);

        void  getWalletSummaryErro(String msg);

        void getFirstDataSuccess(WalletTradeListResp resp,  boolean isLastPage);
        void getMoreDataSuccess(WalletTradeListResp resp);
        void getLastDataSuccess(WalletTradeListResp resp);


        void onAuthStatusSuccess(RpAuthStatusResp resp);

        void onNetWorkError(String msg);
    }

    interface Presenter extends BasePresenter {
        void getWalletSummary();

        /**
         * loadType is compared against Constant.IS_FIRST and Constant.IS_LOADMORE to pick which
         * view callback receives the page.
         */
        void getWalletTradeList(int page, int loadType);
    }

}
