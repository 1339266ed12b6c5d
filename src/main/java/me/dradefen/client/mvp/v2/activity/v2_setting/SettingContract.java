/*
 * Pairs the settings screen's callbacks with the presenter's actions: logout answers through
 * logoutResult, and loadPhoneBindWX answers through loadBindSuccess or loadBindError.
 */
package me.dradefen.client.mvp.v2.activity.v2_setting;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.ThreeRegisterReq;

public class SettingContract {

    public interface View extends BaseView {

        void logoutResult(String msg);

        void loadBindSuccess();

        void loadBindError(String msg);
    }

    interface Presenter extends BasePresenter {

        void logout();

        void loadPhoneBindWX(ThreeRegisterReq threeRegister);
    }

}
