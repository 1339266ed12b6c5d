/*
 * Declares the two sides of the exchange-record screen. The presenter exposes a single query, and
 * the view receives either the full response or an error message.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.exchange;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.ExchangeRecordResp;

public class ExchangeRecordContract {

    public interface View extends BaseView {
        void queryRecordSuccess(ExchangeRecordResp recordResp);
        void onError(String msg);
    }

    public interface Presenter extends BasePresenter {
        void queryRecord();
    }
}
