/*
 * Forwards the two trade-detail requests to the model and passes each outcome to the view. Both
 * requests are asynchronous. The model calls back through an HttpUtils.OnResultListener, and every
 * callback checks getIView(), so a result that arrives while no view is attached is dropped.
 * Failures of either request are reported through the same transactionError method.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_trade_detail;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.TransactionReq;
import me.dradefen.client.entity.req.v2.WalletTradeDetailReq;
import me.dradefen.client.entity.req.v2.WalletTradeDetailResp;
import me.dradefen.client.entity.resp.TransactionResp;

public class TradeDetailPresenter extends MvpPresenter<TradeDetailModel, TradeDetailContract.View>
        implements TradeDetailContract.Presenter{

    @Override
    public void transaction(TransactionReq transactionReq) {
        mModel.transaction(transactionReq, new HttpUtils.OnResultListener<TransactionResp>() {
            @Override
            public void onSuccess(TransactionResp transactionResp) {
                if (getIView() != null) {
                    getIView().transactionSuccess(transactionResp);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                if (getIView() != null) {
                    getIView().transactionError(errorMsg);
                }
            }
        });
    }


    /**
     * Loads one wallet trade's details. Success goes to getTranDetailSuccess, but failure reuses
     * transactionError, so the view cannot tell from the callback which of the two requests
     * failed.
     */
    public void getTranDetail(WalletTradeDetailReq transactionReq) {
        mModel.getTranDetail(transactionReq, new HttpUtils.OnResultListener<WalletTradeDetailResp>() {
            @Override
            public void onSuccess(WalletTradeDetailResp transactionResp) {
                if (getIView() != null) {
                    getIView().getTranDetailSuccess(transactionResp);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                if (getIView() != null) {
                    getIView().transactionError(errorMsg);
                }
            }
        });
    }
}
