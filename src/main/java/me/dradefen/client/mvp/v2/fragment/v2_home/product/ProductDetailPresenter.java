/*
 * Fetches one product's detail for the detail screen. It builds a request holding the goods id,
 * derives headers from that same request, and sends it through the shared Retrofit service. The
 * response or the server message is delivered to the attached view, and is dropped if the view has
 * gone.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.ProductDetailReq;
import me.dradefen.client.entity.resp.v2.ProductDetailResp;
import me.dradefen.client.util.SignatureUtil;

public class ProductDetailPresenter extends MvpPresenter<ProductDetailModel, ProductDetailActivity>
        implements ProductDetailContract.Presenter{
    @Override
    public void queryDetail(String goods_id) {
        ProductDetailReq req = new ProductDetailReq();
        req.setGoods_id(goods_id);
        // Headers are built from the request only after the goods id is set on it.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<ProductDetailResp> observable =
                RetrofitHelper
                        .getService()
                        .queryProductDetail(req, headersMap);
        HttpUtils.request(observable,
                new HttpUtils.OnResultListener<ProductDetailResp>() {
                    @Override
                    public void onSuccess(ProductDetailResp data) {
                        // The view may have closed before the response arrives; the null check
                        // drops the result then.
                        if (getIView() != null) {
                            getIView().queryDetailSuccess(data);
                        }
                    }
                    @Override
                    public void onError(Throwable error, String msg) {
                        // Unlike the mining queries, failures here reach the view, which shows the
                        // message as a toast.
                        if (getIView() != null) {
                            getIView().onError(msg);
                        }
                    }
                });
    }
}
