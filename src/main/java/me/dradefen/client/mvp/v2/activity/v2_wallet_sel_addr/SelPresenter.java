/*
 * Drives the address screen. It fetches the saved address list straight through the service, and
 * it delegates deleting and adding an address to SelModel. Each callback checks getIView() for
 * null before reporting, so results that arrive after the view is gone are dropped. A success
 * hands the response object to the view, while an error passes on only the message text.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_sel_addr;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.DrawingsAddAddrReq;
import me.dradefen.client.entity.req.v2.DrawingsDeleteAddrReq;
import me.dradefen.client.entity.resp.DrawingsAddressListResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class SelPresenter extends MvpPresenter<SelModel, SelContract.View> implements SelContract.Presenter {
    @Override
    public void getAddrListAddr() {
        // The list request has no body, so headers are derived from null rather than a request
        // object, and the call goes around mModel.
        Map<String, String> headers = SignatureUtil.getHeadersMap(null);
        Single<DrawingsAddressListResp> loginObservable = RetrofitHelper.getService().getDrawingsAddrList(headers);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<DrawingsAddressListResp>() {
            @Override
            public void onSuccess(DrawingsAddressListResp resp) {
                // The view may have been detached while the request was in flight; in that case
                // the result is discarded.
                if (getIView() != null) {
                    getIView().getAddrListSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getAddrListError(msg);
                }
            }
        });
    }


    @Override
    public void deleteAddr(DrawingsDeleteAddrReq addrReq) {
        // The Throwable from onError is dropped here; only msg reaches the view.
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
    public void getAddAddr(DrawingsAddAddrReq addrReq) {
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
