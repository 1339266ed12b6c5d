/*
 * Links YouzanActivity, which receives the login-info result or an error message, with
 * YouzanPresenter, which starts that request.
 */
package me.dradefen.client.mvp.v2.activity.v2_youzan;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.YouzanLoginRespV2;

public class YouzanContract {

    public interface View extends BaseView {
        void getYouzanSuccess(YouzanLoginRespV2 resp);
        void getYouzanErro(String msg);
    }

    interface Presenter extends BasePresenter {
        void getYouzanLoginInfo();
    }
}
