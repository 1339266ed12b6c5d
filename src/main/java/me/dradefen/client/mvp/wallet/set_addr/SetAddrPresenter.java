/*
 * Passes the request to SetAddrModel and hands the asynchronous result to the view. getIView() is
 * checked on each callback, so a result that arrives when there is no view is dropped.
 */
package me.dradefen.client.mvp.wallet.set_addr;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class SetAddrPresenter extends MvpPresenter<SetAddrModel, SetAddrContract.View> implements SetAddrContract.Presenter {
    @Override
    public void getSetAddr(UpdateAllReq addrReq) {
        mModel.getSetAddr(addrReq, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp selectAddrResp) {
                if (getIView()!=null){
                    getIView().setAddrSuccess(selectAddrResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Only the message reaches the view; the Throwable is discarded here.
                if (getIView()!=null){
                    getIView().setAddrError(msg);
                }
            }
        });
    }
}
