/*
 * Pairs the presenter and view interfaces for the paged compute-power record list.
 */
package me.dradefen.client.mvp.v2.activity.v2_power_record;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.PowerRecordResp;

public class PowerRecordContract {

    interface Presenter extends BasePresenter {
        /**
         * The second argument is Constant.IS_FIRST or Constant.IS_LOADMORE, and it decides which
         * View callback receives the result.
         */
        void getPowerRecord(int currentPage, int loadmore);
    }

    public interface View extends BaseView {
        void getFirstDataSuccess(PowerRecordResp resp, boolean isLastPage);

        void getMoreDataSuccess(PowerRecordResp resp);

        void getLastDataSuccess(PowerRecordResp resp);

        void onNetWorkError(String errMsg);
    }

}
