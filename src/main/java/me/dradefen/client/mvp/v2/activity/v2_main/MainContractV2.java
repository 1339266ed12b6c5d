/*
 * Declares the contract between the home activity and its presenter. The presenter exposes the
 * requests the activity triggers: phone info, wallet summary, step upload and init. It reports
 * each outcome through the matching View callback, which the activity turns into screen updates or
 * tagged events.
 */
package me.dradefen.client.mvp.v2.activity.v2_main;

import android.app.Activity;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.WalletSummaryResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.MineResp;
import me.dradefen.client.entity.resp.v2.UpdateResp;

public class MainContractV2 {

    interface View extends BaseView {

        void getPhoneInfoSuccess(BaseResp baseResp);

        void getPhoneInfoError(String msg);

        void getWalletSummarySuccess(WalletSummaryResp resp);

        /**
         * 结束加载手环加载框框
         */
        void closeBracetLoading();

        void getAppVersionSuccess(UpdateResp updateResp);

        void getUserInfoSuccess(MineResp resp);

        void getStepSuccess(int resp);

        void uploadStepsSuccess(int lastUploadStep);

        void uploadStepsErro(int status);
    }

    interface Presenter extends BasePresenter {

        void postPhoneInfo(Activity activity);

        void getWalletSummary();


        void uploadSteps(int todayStep);

        void init();


    }

}
