/*
 * Defines the contract between the archive screen and its presenter: the presenter offers three
 * fetches, and the view receives the matching success callback or the shared getDataErro message.
 */
package me.dradefen.client.mvp.tianyi.archive;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.ArchivesResp;
import me.dradefen.client.entity.resp.NewsListResp;
import me.dradefen.client.entity.resp.SportsProposeResp;

public class ArchivesContract {

    /**
     * One error callback serves all three fetches, so from the call alone the view cannot tell
     * which request failed.
     */
    interface View extends BaseView {
        // 基本信息返回
        void getBaseInfoSuccess(ArchivesResp archivesResp);

        // 病例中心信息返回
        void getCaseCenterSuccess(NewsListResp newsListResp);

        // 运动中心与运动方案

        void getSportsSuccess(SportsProposeResp sportsProposeResp);

        // 获取数据失败
        void getDataErro(String erroMsg);
    }

    interface Presenter extends BasePresenter {
        // 基本信息
        void getBaseInfoData();

        // 病例中心
        void getCaseCenterData();

        // 运动方案
        void getSportsData();
    }
}
