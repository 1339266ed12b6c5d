/*
 * Declares the calls between the area picker's presenter and its view: the presenter loads the
 * area list, and the view receives either the parsed response or an error message.
 */
package me.dradefen.client.mvp.registration.select_area;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.HaimaAreaResp;

public class SelectAreaContract {
    interface Presenter extends BasePresenter {
        /**
         * 获取地区列表
         */
        void getAreaList();
    }

    public interface View extends BaseView {
        void getAreaListSuccess(HaimaAreaResp resp);

        void getAreaListError(String msg);
    }
}
