/*
 * Declares empty view and presenter interfaces for the exchange-detail screen, so each carries
 * only what BaseView and BasePresenter define.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.exchange.detail;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class ExchangeDetailContract {

    public interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
