/*
 * Loads the deposit address for the recharge screen and routes the result back to its view.
 * getRechargeAddr builds signature headers, hands the Retrofit Single to HttpUtils.request, and
 * calls getRechargeAddrSuccess or getRechargeAddrErro on the view returned by getIView.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_recharge;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.RechargeAddressResp;
import me.dradefen.client.util.SignatureUtil;

public class MyWalletRechargePresenter extends MvpPresenter<MyWalletRechargeModel, MyWalletRechargeContract.View> implements MyWalletRechargeContract.Presenter {

    @Override
    public void getRechargeAddr() {
        // The request has no body, so the headers are built from null.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<RechargeAddressResp> observable = RetrofitHelper.getService().getRechargeAddress(headersMap);
        HttpUtils.request(observable,
                new HttpUtils.OnResultListener<RechargeAddressResp>() {
                    @Override
                    public void onSuccess(RechargeAddressResp resp) {
                        getIView().getRechargeAddrSuccess(resp);
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // Only the message reaches the view; the Throwable goes no further.
                        getIView().getRechargeAddrErro(msg);
                    }
                });
    }
}
