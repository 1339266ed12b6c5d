/*
 * Declares the lottery record contract. The presenter interface adds nothing to BasePresenter. The
 * view gets the first page with its last-page flag, middle and final load-more pages through
 * separate callbacks, the auth status, and error text.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_record;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.LotteryLogResp;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;

public class LotteryRecordContract {

    interface Presenter extends BasePresenter{

    }


    public interface View extends BaseView{
        void getFirstDataSuccess(LotteryLogResp resp, boolean isLastPage);

        void getMoreDataSuccess(LotteryLogResp resp);

        void getLastDataSuccess(LotteryLogResp resp);

        void onAuthStatusSuccess(RpAuthStatusResp resp);
        void onNetWorkError(String msg);
    }
}
