/*
 * Ties the history screen to its presenter: init starts the load, and the view receives either the
 * step data or an error message.
 */
package me.dradefen.client.mvp.sports.history;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.RecentStepResp;

public class HistoryContract {
    interface Presenter extends BasePresenter {
        void init();
    }

    interface View extends BaseView {
        void getStepSuccess(RecentStepResp resp);

        void getStepErro(String msg);
    }

}
