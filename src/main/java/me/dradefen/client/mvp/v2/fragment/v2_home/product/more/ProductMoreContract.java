/*
 * Declares both sides of the redeemable-products screen: the presenter fetches, and the view
 * receives either the response or an error message.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.more;

import me.dradefen.client.entity.resp.v2.ProductsResp;

/**
 * 可兑换商品
 */
public class ProductMoreContract {

    public interface Presenter {
        //查询产品列表
        void getProducts();
    }

    public interface View {
        //查询产品列表成功
        void getProductsSuccess(ProductsResp resp);
       //错误
        void onError(String msg);
    }
}
