/*
 * Callbacks for the ranking view: a first-page result that carries the last-page flag, separate
 * middle-page and final-page callbacks for load-more, and an error message.
 */
package me.dradefen.client.mvp.v2.activity.v2_sport_ranking;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.StepRankingResp;

public class SportRankingContract {

    interface Presenter extends BasePresenter {

    }

    public interface View extends BaseView {

        void getFirstDataSuccess(StepRankingResp resp, boolean last_page);

        void getMoreDataSuccess(StepRankingResp resp);

        void getLastDataSuccess(StepRankingResp resp);

        void onNetWorkError(String msg);
    }

}
