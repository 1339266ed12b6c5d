/*
 * Pairs the sports screen's view and presenter interfaces, both package-private. The presenter
 * fills the view through setEnergy, setDistance and updateStep. List and share results come back
 * as success and failure pairs: getSteps with getStepsErro, and loadUpdateInfoSuccess with
 * loadError.
 */
package me.dradefen.client.mvp.sports.fragment;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.WalletSummaryResp;
import me.dradefen.client.entity.resp.v2.RecentStepResp;
import me.dradefen.client.entity.resp.v2.UpdateResp;

public class SportsContractV2 {

    interface View extends BaseView {
        /**
         * 设置能量消耗
         *
         * @param energy
         */
        void setEnergy(String energy);

        /**
         * Receives the distance text that the presenter builds with StepUtil.getDistance.
         */
        void setDistance(String aidoc);

        /**
         * 更新用户的步数 可以调用动画效果
         *
         * @param currentCounts
         */
        void updateStep(int currentCounts);

        /**
         * 获取运动记录列表信息
         *
         * @param resp
         */
        void getSteps(RecentStepResp resp);

        /**
         * 获取运动记录列表失败
         */
        void getStepsErro();

        void loadUpdateInfoSuccess(UpdateResp resp);

        void loadError(String msg);

        void getWalletSummarySuccess(WalletSummaryResp resp);
    }


    interface Presenter extends BasePresenter {


        void getCurrentStep();

        void getStepsList();


        void getVersion(String versionName, String versionCode);

        void init();
    }
}
