/*
 * Passes the activity's password requests to ResetModel and routes each asynchronous result back
 * to the matching view callback. Initial setup reports to initSuccess or initError, and reset
 * reports to resetSuccess or resetError. The view is fetched again with getIView() when the result
 * arrives, so a result that comes after the view is gone is dropped.
 */
package me.dradefen.client.mvp.wallet.reset_pass;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.SetPassRep;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class ResetPresenter extends MvpPresenter<ResetModel, ResetTranPassActivity> implements ResetContract.Presenter {


    // 设置交易密码
    @Override
    public void initWalletPwd(SetPassRep addrReq) {
        mModel.setWalletPwd(addrReq, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp selectAddrResp) {
                // getIView() may be null by the time the response arrives, so every callback
                // checks it before touching the view.
                if (getIView() != null) {
                    getIView().initSuccess(selectAddrResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().initError(msg);
                }
            }
        });
    }


    // 重置交易密码
    @Override
    public void resetWalletPwd(String password, String verification_code) {
        mModel.resetWalletPwd(password, verification_code, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (getIView() != null) {
                    getIView().resetSuccess(baseResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().resetError(msg);
                }
            }
        });
    }
}
