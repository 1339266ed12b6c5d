/*
 * Requests products as one signed query and hands the reply or the error message to
 * FindStoreFragment, but only while that view is still attached.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.resp.v2.ProductsResp;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.more.ProductMoreContract;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.more.ProductMoreModel;
import me.dradefen.client.util.SignatureUtil;

public class FindStorePresenter extends MvpPresenter<ProductMoreModel, FindStoreFragment> implements ProductMoreContract.Presenter {

    @Override
    public void getProducts() {
        // Always asks for page 1 with page size 100, so there is no paging beyond the first 100
        // products. The same req object is used both to sign the headers and as the request body.
        PageBean req = new PageBean();
        req.setPage_index(1);
        req.setPage_size(100);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<ProductsResp> observable = RetrofitHelper.getService().queryProducts(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<ProductsResp>() {
            @Override
            public void onSuccess(ProductsResp data) {
                if (getIView() != null) {
                    getIView().getProductsSuccess(data);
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
