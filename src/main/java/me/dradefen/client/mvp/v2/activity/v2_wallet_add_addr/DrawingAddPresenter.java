/*
 * Links DrawingAddModel to the address screen. getAddAddr and updateAddAddr pass the request to
 * the model and turn its success or error into the matching view callback, but only while a view
 * is attached.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_add_addr;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.DrawingsAddAddrReq;
import me.dradefen.client.entity.req.v2.DrawingsUpdateAddrReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class DrawingAddPresenter extends MvpPresenter<DrawingAddModel, DrawingAddAddrContract.View>
        implements DrawingAddAddrContract.Presenter {
    @Override
    public void getAddAddr(DrawingsAddAddrReq addrReq) {
        mModel.addAddr(addrReq, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                // Each callback checks getIView() first, so a reply that arrives while it returns
                // null is dropped.
                if (getIView() != null) {
                    getIView().addAddrSuccess(baseResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    // Only the message reaches the view; the Throwable is discarded.
                    getIView().addAddrError(msg);
                }
            }
        });
    }

    /**
     * This method is not part of Contract.Presenter, so callers need the concrete
     * DrawingAddPresenter type, as the activity's mPresenter has.
     */
    public void updateAddAddr(DrawingsUpdateAddrReq addrReq){
        mModel.updateAddr(addrReq, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (getIView() != null) {
                    getIView().updateAddrSuccess(baseResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().updateAddrErro(msg);
                }
            }
        });
    }
}
