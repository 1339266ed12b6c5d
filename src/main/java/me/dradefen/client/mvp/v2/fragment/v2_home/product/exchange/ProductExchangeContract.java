package me.dradefen.client.mvp.v2.fragment.v2_home.product.exchange;

import me.dradefen.client.entity.req.v2.ProductExchangeReq;

/**
 * Declares the outcomes the exchange screen must handle and the single submit call its presenter
 * offers.
 */
public class ProductExchangeContract {
    interface View {
        void commitSuccess();

        void onError(String msg);

        void moneyNotEnough();
    }

    interface Presenter {
        void commitInfo(ProductExchangeReq req);
    }
}
