/*
 * Defines the contract between the home screen's view and its presenter. The View side is a set of
 * callbacks that each receive one home-page response, or report a failure, once a request
 * finishes. The Presenter side exposes a single init entry point.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.Water;
import me.dradefen.client.entity.resp.v2.AvatarAndBalanceResp;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.HomeBannerResp;
import me.dradefen.client.entity.resp.v2.MiningResp;
import me.dradefen.client.entity.resp.v2.NoticeResp;
import me.dradefen.client.entity.resp.v2.PopularEventResp;
import me.dradefen.client.entity.resp.v2.ProductsResp;
import me.dradefen.client.entity.resp.v2.TaskResp;

public class HomeContract {

    /**
     * Each success callback takes the parsed response object. The error callbacks differ in what
     * they receive: nothing, a message, or a throwable with a message.
     */
    interface View extends BaseView {

        /*获取头像和余额*/
        void getAvatarAndBalanceSuccess(AvatarAndBalanceResp avatarAndBalanceResp);

        /*获取banner*/
        void getBannerSuccess(HomeBannerResp bannerResp);

        void getBannerErro();

        /*获取任务*/
        void getTaskSuccess(TaskResp taskResp);

        void getTaskErro();
        /*获取通知列表*/
        void getNoticeSuccess(NoticeResp noticeResp);

        /*获取分红最近信息*/
        void getDividendsRrecentInfoSuccess(DividendsRecentInfoResp dividendsRecentInfoResp);

        void getDividendsRrecentInfoErro(String msg);

        /*获取商品列表*/
        void getProductsSuccess(ProductsResp productsResp);

        /*获取全部矿机的数据*/
        void getAllMiningSuccess(MiningResp miningResp);

        void getAllMiningError(Throwable e, String msg);

        /*获取热门活动*/
        void getPopularEventSuccess(PopularEventResp popularEventResp);

        /***去最新热点***/
        void goLastHotEvent();

        void scrollToTop();

        /*收取水能量**/
        void collectionMiningSuccess(Water water);

        /**
         * On failure the Water that was being collected is handed back with the error, so the view
         * receives the item whose collection failed.
         */
        void collectionMiningError(Throwable e, String msg, Water water);

        void editBitmanBasicInfo();
    }

    interface Presenter extends BasePresenter {
        /**
         * The only presenter method the contract adds to BasePresenter.
         */
        void init();
    }
}
