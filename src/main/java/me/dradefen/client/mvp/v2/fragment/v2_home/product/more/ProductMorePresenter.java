/*
 * Fetches the redeemable product list for ProductMoreActivity. getProducts builds a fixed
 * first-page request, signs it into headers, sends it through HttpUtils and forwards either the
 * response or the error message to the attached view.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.more;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.resp.v2.ProductsResp;
import me.dradefen.client.util.SignatureUtil;

/**
 * 可兑换商品
 */
public class ProductMorePresenter extends MvpPresenter<ProductMoreModel, ProductMoreActivity> implements ProductMoreContract.Presenter {

    @Override
    public void getProducts() {
        //请求网络
        PageBean req = new PageBean();
        // The request is always for page 1 with a page size of 100, so a refresh reloads the same
        // window and the view replaces its list.
        req.setPage_index(1);
        req.setPage_size(100);
        // The headers are derived from req, so the page fields must be set before this call.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<ProductsResp> observable = RetrofitHelper.getService().queryProducts(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<ProductsResp>() {
            @Override
            public void onSuccess(ProductsResp resp) {
                //成功
                if (getIView() != null) {
                    // When getIView() returns null the result is dropped instead of being passed
                    // to a view.
                    getIView().getProductsSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                //错误
                if (getIView() != null) {
                    getIView().onError(msg);
                }
            }
        });
    }
}
