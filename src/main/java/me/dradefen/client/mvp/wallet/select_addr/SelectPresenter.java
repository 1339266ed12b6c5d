/*
 * Relays each view request to SelectModel and delivers the outcome to the matching View callback.
 * Every callback checks getIView() for null first, so a response that arrives after the view has
 * gone is dropped instead of dispatched. Only the error message is passed on; the Throwable stops
 * here.
 */
package me.dradefen.client.mvp.wallet.select_addr;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.DeleteAddrReq;
import me.dradefen.client.entity.req.SelectAddrReq;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.SelectAddrResp;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class SelectPresenter extends MvpPresenter<SelectModel, SelectContract.View> implements SelectContract.Presenter {
    @Override
    public void getSelectAddr(SelectAddrReq addrReq) {

        mModel.getSelectAddr(addrReq, new HttpUtils.OnResultListener<SelectAddrResp>() {
            @Override
            public void onSuccess(SelectAddrResp selectAddrResp) {
                // The view can be detached while the request is running, so it is checked at
                // delivery time rather than when the request starts.
                if (getIView() != null) {
                    getIView().selectAddrSuccess(selectAddrResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().selectAddrError(msg);
                }
            }
        });
    }

    @Override
    public void delectAddr(DeleteAddrReq addrReq) {

        // The model method is named getDelectAddr, while the view callbacks use delectAddr.
        mModel.getDelectAddr(addrReq, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (getIView() != null) {
                    getIView().delectAddrSuccess(baseResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().delectAddrError(msg);
                }
            }
        });
    }

    @Override
    public void getAddAddr(UpdateAllReq addrReq) {

        // Results reach addAddrSuccess, which in SelectAddrActivity inspects the response code
        // before reloading.
        mModel.getAddAddr(addrReq, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (getIView() != null) {
                    getIView().addAddrSuccess(baseResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {

                if (getIView() != null) {
                    getIView().addAddrError(msg);
                }
            }
        });
    }
}
