/*
 * Requests one page of wallet coins with signed headers and reports the result to the view. A
 * response code of 1 passes the whole response to getWalletCoinListSuccess. Any other code passes
 * the server message to getWalletCoinListErro, and so do transport failures. A null response calls
 * neither.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_list;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.CoinListReq;
import me.dradefen.client.entity.resp.v2.CoinListResp;
import me.dradefen.client.util.SignatureUtil;

public class WalletListPresenter extends MvpPresenter<WalletCoinListModel, WalletListContract.View> implements WalletListContract.Presenter {

    @Override
    public void getWalletCoinList(int page, int size) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // Page and size come straight from the caller; the activity asks for 1 and 10.
        CoinListReq req = new CoinListReq(page, size);

        Single<CoinListResp> observable = RetrofitHelper.getService().getCoinList(req, headersMap);

        HttpUtils.request(observable, new HttpUtils.OnResultListener<CoinListResp>() {
            @Override
            public void onSuccess(CoinListResp resp) {
                if (resp != null) {
                    if (1 == resp.getCode()) {
                        getIView().getWalletCoinListSuccess(resp);
                    } else {
                        getIView().getWalletCoinListErro(resp.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                getIView().getWalletCoinListErro(msg);
            }
        });
    }
}
