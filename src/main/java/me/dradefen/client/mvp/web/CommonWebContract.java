/*
 * Contract for the web detail screen: the presenter fetches detail by categories and id and has a
 * share-activity call, and the view receives the detail through showWeb.
 */
package me.dradefen.client.mvp.web;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.NewsDetailResp;

public class CommonWebContract {

    interface View extends BaseView {
        void showWeb(NewsDetailResp newsDetailResp);
    }

    interface Presenter extends BasePresenter {


        void getDetail(int categories, int id);

        void loadShareActiveSuccess();
    }
}
