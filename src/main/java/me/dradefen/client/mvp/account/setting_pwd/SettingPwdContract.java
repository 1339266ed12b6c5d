/*
 * Pairs the password screen's two result callbacks with the single presenter request, modifyNoPwd,
 * that triggers them.
 */
package me.dradefen.client.mvp.account.setting_pwd;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class SettingPwdContract {
    interface View extends BaseView {
        void modifyNoPwdSuccess(BaseResp loginResp);

        void modifyNoPwdErro(String msg);
    }


    interface Presenter extends BasePresenter {
        void modifyNoPwd(String newPwd);
    }
}
