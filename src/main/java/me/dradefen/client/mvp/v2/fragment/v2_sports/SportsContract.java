/*
 * Defines the MVP contract for the sports tab: the presenter fetches a ranking page, the step
 * detail and the step totals, and the view gets a success and an error callback for each, plus
 * callbacks for the outcome of a step upload.
 */
package me.dradefen.client.mvp.v2.fragment.v2_sports;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.StepDetailResp;
import me.dradefen.client.entity.resp.v2.StepInfoResp;
import me.dradefen.client.entity.resp.v2.StepRankingResp;

public class SportsContract {

    interface Presenter extends BasePresenter {
        void getStepRanking(int page, int size);
        void getStepDetail(boolean isRefresh);
        void getStepInfo();
    }

    public interface View extends BaseView {

        void getStepRankingSuccess(StepRankingResp resp);
        void getStepRankingErro(String msg);
        void getStepInfoSuccess(StepInfoResp resp);
        void getStepInfoErro(String msg);
        /**
         * The isRefresh flag comes back with the detail so the view can choose between uploading
         * steps and only reading the totals.
         */
        void getStepDetailSuccess(StepDetailResp resp, boolean isRefresh);
        void getStepDetailErro(String msg);
        void uploadStepSuccess();
        void uploadStepError();
    }
}
