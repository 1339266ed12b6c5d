/*
 * Pairs two presenter requests, one for the mall URL and one for login info, each answered by a
 * view callback for success and one for failure that carries a message string.
 */
package me.dradefen.client.mvp.mall;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.YouzanLoginResp;

public class MallContract {
    interface Presenter extends BasePresenter {
        void getMallUrl();
        void getYouzanLoginInfo();
    }

    /**
     * View
     */
    interface View extends BaseView {
        void getMallUrlSuccess(String mall_url);

        void getMallUrlErro(String msg);

        void getYouzanLoginInfoSuccess(YouzanLoginResp mallResp) ;
        void getYouzanLoginInfoErro(String msg) ;
    }
}
