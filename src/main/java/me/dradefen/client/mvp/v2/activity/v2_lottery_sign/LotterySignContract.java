/*
 * Defines the calls between the sign-in lottery screen and its presenter. The presenter side lists
 * the info request and the paged log request. The view side lists the success and failure
 * callbacks the presenter answers with for info, log, purchase, draw and auth status.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_sign;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.LotteryInfoResp;
import me.dradefen.client.entity.resp.v2.LotteryLogResp;
import me.dradefen.client.entity.resp.v2.LotteryResp;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;

public class LotterySignContract {

    interface Presenter extends BasePresenter {
        void getLotteryInfo();
        /**
         * page and pageSize go to the presenter as given, and each call in LotterySignActivity
         * asks for page 1 with 3 records.
         */
        void getLotteryLog(int page, int pageSize);
    }

    public interface View extends BaseView {
        // 获取抽奖说明
        void getLotteryInfoSuccess(LotteryInfoResp resp);
        // 获取抽奖记录
        void getLotteryLogSuccess(LotteryLogResp resp);
        // 买一次抽奖机会
        void buyLotteryNumSuccess();
        // 买一次抽奖机会
        void buyLotteryNumFailed(String msg);
        // 抽奖
        void getDoLotterySuccess(LotteryResp resp);

        /**
         * Carries no message, so the view decides from its own remaining count what to show.
         */
        void getDoLotteryError();
        // 实名认证
        void loadAuthSuccess(RpAuthStatusResp resp);
        /**
         * Receives a message to show, which LotterySignActivity displays as a toast.
         */
        void loadError(String msg);

    }

}
