/*
 * Runs the certification check and the certification flow for the red-packet screen, and reports
 * each result to its view. isNeedRpCert either answers at once with a code-0 response when
 * MyConstants.isOpenRpCert is off, or asks the server. doRpCert first fetches a token with
 * getMaterias; on code 0 it passes the token to startRpCert, which performs certification and
 * reports the result. The server callbacks check getIView() for null, so a detached view gets
 * nothing.
 */
package me.dradefen.client.mvp.wallet.red_packet;

import android.content.Context;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.MyConstants;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.RpResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.common.CommonModel;
import me.dradefen.client.util.ToastUtil;

public class RedPacketPresenter extends MvpPresenter<RedPacketModel,RedPacketContract.View>
implements RedPacketContract.Presenter {
    @Override
    public void isNeedRpCert() {
        // With the check turned off, a locally built response with code 0 makes the view go
        // straight to sending.
        if (!MyConstants.isOpenRpCert) {
            BaseResp respV2 = new BaseResp();
            respV2.setMsg("");
            respV2.setCode(0);
            getIView().getNeedRpCertSuccess(respV2);
            return;
        }
        CommonModel.isNeedRpCert(new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp passResp) {
                if (getIView() != null) {
                    getIView().getNeedRpCertSuccess(passResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getNeedRpCertErro(msg);
                }
            }
        });
    }

    @Override
    public void doRpCert(Context context) {
        // A null rpResp is dropped silently; a nonzero code is shown as a toast through the passed
        // context instead of going through the view.
        CommonModel.getMaterias(new HttpUtils.OnResultListener<RpResp>() {
            @Override
            public void onSuccess(RpResp rpResp) {
                if (getIView() != null && rpResp != null) {
                    if (rpResp.getCode() == 0) {
                        // The response's data string is used as the certification token.
                        startRpCert(context, rpResp.getData());
                    } else {
                        ToastUtil.toast(context, rpResp.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getRpTokenErro(msg);
                }
            }
        });
    }

    /**
     * The context is passed through to CommonModel.doRpCert together with the token.
     */
    private void startRpCert(Context context, String rpToken) {
        CommonModel.doRpCert(context, rpToken, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp rpResp) {
                if (getIView() != null) {
                    getIView().doRpCertSuccess(rpResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().doRpCertErro(msg);
                }
            }
        });
    }
}
