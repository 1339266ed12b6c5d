/*
 * Submits an exchange request and routes the outcome to the view. Signature headers are computed
 * from the request itself, the call goes through the Retrofit service as a Single, and
 * HttpUtils.request delivers either a parsed BaseResp or an error message to the listener.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.exchange;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.ProductExchangeReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class ProductExchangePresenter extends MvpPresenter<ProductExchangeModel, ProductExchangeActivity> implements ProductExchangeContract.Presenter {

    @Override
    public void commitInfo(ProductExchangeReq req) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().commitProductExchange(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // Each callback does nothing when getIView() returns null.
                if (getIView() != null) {
                    // Code 1204 is routed to moneyNotEnough; every other code that reaches
                    // onSuccess is treated as a successful exchange.
                    if (resp.getCode() == 1204) {
                        getIView().moneyNotEnough();
                    } else
                        getIView().commitSuccess();
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().onError(msg);
                }
            }
        });
    }
}
