/*
 * Declares the calls between the product detail screen and its presenter: one query and its
 * success and error callbacks.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product;

import me.dradefen.client.entity.resp.v2.ProductDetailResp;

public class ProductDetailContract {
    public  interface View {
        void queryDetailSuccess(ProductDetailResp resp);

        void onError(String msg);
    }

    public  interface Presenter {
        void queryDetail(String goods_id);
    }
}
