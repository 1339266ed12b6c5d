/*
 * Forwards the new password to ModifyPwdModel.modifyNoPwd and relays the outcome: a response goes
 * to modifyNoPwdSuccess, and a failure's message goes to modifyNoPwdErro.
 */
package me.dradefen.client.mvp.account.setting_pwd;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.account.modify_pwd.ModifyPwdModel;

public class SettingPwdPresenter extends MvpPresenter<ModifyPwdModel, SettingPwdContract.View> implements SettingPwdContract.Presenter {

    @Override
    public void modifyNoPwd(String newPwd) {
        mModel.modifyNoPwd(newPwd, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp loginResp) {
                // The reply can arrive after the screen is gone, so the view is checked again in
                // each callback, and a null view simply drops the result.
                if (getIView() != null) getIView().modifyNoPwdSuccess(loginResp);
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                if (getIView() != null) getIView().modifyNoPwdErro(errorMsg);
            }
        });
    }
}
