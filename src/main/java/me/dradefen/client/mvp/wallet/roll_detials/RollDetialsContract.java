/*
 * Defines the MVP contract for the transfer-record detail screen: the presenter takes a
 * TransactionReq, and the view gets either the TransactionResp or an error message.
 */
package me.dradefen.client.mvp.wallet.roll_detials;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.TransactionReq;
import me.dradefen.client.entity.resp.TransactionResp;

//todo 转币记录详情
public class RollDetialsContract {
    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface Presenter extends BasePresenter {
        void transaction(TransactionReq transactionReq);
    }

    public interface View extends BaseView {
        void transactionSuccess(TransactionResp transactionResp);
        void transactionError(String message);
    }
}
