/*
 * Declares the trade-detail screen's MVP interfaces. The presenter offers a transaction request,
 * and the view receives a transaction result or error message plus the detailed trade response.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_trade_detail;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.TransactionReq;
import me.dradefen.client.entity.req.v2.WalletTradeDetailResp;
import me.dradefen.client.entity.resp.TransactionResp;

public class TradeDetailContract {
    interface Presenter extends BasePresenter {
        void transaction(TransactionReq req);
    }

    public  interface View extends BaseView {
        void transactionSuccess(TransactionResp resp);
        void transactionError(String msg);
        void getTranDetailSuccess(WalletTradeDetailResp resp);
    }
}
