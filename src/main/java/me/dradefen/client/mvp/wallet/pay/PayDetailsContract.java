/*
 * Empty presenter and view contracts that tie the payment-details screen into the MVP base types.
 */
package me.dradefen.client.mvp.wallet.pay;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class PayDetailsContract {
    interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView{
    }
}
