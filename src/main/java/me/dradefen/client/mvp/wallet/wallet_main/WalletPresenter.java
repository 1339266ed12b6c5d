/*
 * Connects the wallet screen to WalletModel and CommonModel and turns their asynchronous results
 * into WalletContract.View callbacks. Every async callback first checks getIView(), so a response
 * that arrives after the view has detached is dropped. Certification is a chain: isNeedRpCert
 * checks whether certification is required, doRpCert fetches a token, and startRpCert runs the
 * certification with that token. Only the last step reports success or failure to the view;
 * failures in the earlier steps become toasts.
 */
package me.dradefen.client.mvp.wallet.wallet_main;

import android.content.Context;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.MyConstants;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.WalletReq;
import me.dradefen.client.entity.resp.RpResp;
import me.dradefen.client.entity.resp.WalletData;
import me.dradefen.client.entity.resp.WalletPassResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.common.CommonModel;
import me.dradefen.client.util.ToastUtil;

public class WalletPresenter extends MvpPresenter<WalletModel, WalletContract.View> implements WalletContract.Presenter {
    @Override
    public void getWalletPass() {
        mModel.getWalletPass(new HttpUtils.OnResultListener<WalletPassResp>() {
            @Override
            public void onSuccess(WalletPassResp data) {
                // Null check drops the result when the view has already detached.
                if (getIView() != null) {
                    getIView().getWalletPassSucess(data);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getWalletPassError(msg);
                }
            }
        });
    }

    @Override
    public void getWalletData_v1(WalletReq req) {
        mModel.getWalletData(req, new HttpUtils.OnResultListener<WalletData>() {
            @Override
            public void onSuccess(WalletData o) {

                if (getIView() != null) {
                    getIView().getWalletSuccess(o);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getWalletError(error, msg);
                }
            }
        });
    }

    @Override
    public void isNeedRpCert(Context context) {
        // When the certification flag is off, this reports "not needed" at once, with no request.
        // This branch calls the view without a null check, so the view must be attached.
        if (!MyConstants.isOpenRpCert) {
            getIView().onNeedNotRpCert();
            return;
        }
        CommonModel.isNeedRpCert(new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp rpResp) {
                if (getIView() != null) {
                    // Code 0 means certification is not needed; any other code starts the token
                    // fetch. For example, code 1 leads to doRpCert.
                    if (rpResp.getCode() == 0) {
                        getIView().onNeedNotRpCert();
                    } else {
                        doRpCert(context);
                    }
                }
            }
            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    // A failed check is shown only as a toast through context; the view gets no
                    // callback, so it cannot tell the flow has stopped.
                    ToastUtil.toast(context, msg);
                }
            }
        });
    }

    @Override
    public void doRpCert(Context context) {
        // Fetches the certification token that startRpCert needs.
        CommonModel.getMaterias(new HttpUtils.OnResultListener<RpResp>() {
            @Override
            public void onSuccess(RpResp rpResp) {
                if (getIView() != null) {
                    // A null response ends the flow silently. A non-zero code shows the server
                    // message as a toast, and only code 0 passes the token from getData on to
                    // startRpCert.
                    if (rpResp != null){
                        if (rpResp.getCode() == 0){
                            startRpCert(context, rpResp.getData());
                        } else {
                            ToastUtil.toast(context, rpResp.getMsg());
                        }
                    }
                }
            }
            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    ToastUtil.toast(context, msg);
                }
            }
        });
    }

    /**
     * Runs certification with the token and reports the result to the view through onRpCertSuccess
     * or onRpCertErro.
     */
    private void startRpCert(Context context, String rpToken) {
        CommonModel.doRpCert(context, rpToken, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp rpResp) {
                if (getIView() != null) {
                    getIView().onRpCertSuccess(rpResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().onRpCertErro(msg);
                }
            }
        });
    }

}
