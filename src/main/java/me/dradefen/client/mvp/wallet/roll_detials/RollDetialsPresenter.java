/*
 * Passes the view's transaction request to the model and hands the result back to whichever view
 * is attached when the response arrives.
 */
package me.dradefen.client.mvp.wallet.roll_detials;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.TransactionReq;
import me.dradefen.client.entity.resp.TransactionResp;

//todo 转币记录详情
public class RollDetialsPresenter extends MvpPresenter<RollDetialsModel, RollDetialsContract.View> implements RollDetialsContract.Presenter {
    @Override
    public void transaction(TransactionReq transactionReq) {
        mModel.transaction(transactionReq, new HttpUtils.OnResultListener<TransactionResp>(){
            @Override
            public void onSuccess(TransactionResp transactionResp) {
                // The view may have detached while the request was in flight; skipping the
                // callback avoids calling into a null view.
                if (getIView()!=null){
                    getIView().transactionSuccess(transactionResp);
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
                if(getIView()!=null){
                    // Only the message string reaches the view; the Throwable is dropped here.
                    getIView().transactionError(errorMsg);
                }

            }
        });

    }
}
