/*
 * Declares the view callbacks for the outcome of a login-info request and the presenter call that
 * starts it, pairing success data with an error message.
 */
package me.dradefen.client.mvp.mall.mallItem;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.YouzanLoginResp;

public class MallItemContract {
    interface View extends BaseView {
        void getYouzanLoginInfoSuccess(YouzanLoginResp mallResp);

        void getYouzanLoginInfoErro(String error);
    }

    interface Presenter extends BasePresenter {
        void getYouzanLoginInfo();
    }
}
