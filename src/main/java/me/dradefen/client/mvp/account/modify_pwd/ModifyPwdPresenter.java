/*
 * Presenter that passes password-change calls to ModifyPwdModel and sends each result to the
 * matching View method. Errors pass on only the message and drop the Throwable.
 */
package me.dradefen.client.mvp.account.modify_pwd;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class ModifyPwdPresenter extends MvpPresenter<ModifyPwdModel,ModifyPwdContract.View> implements ModifyPwdContract.Presenter {
    @Override
    public void modify(String oldPwd, String newPwd) {
        // The success and error callbacks call getIView() without a null check, so the view must
        // still be attached when the response arrives.
        mModel.modifyPwd(oldPwd, newPwd, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                getIView().modifySuccess(baseResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                getIView().modifyErro(msg);
            }
        });
    }

    @Override
    public void modifyNoPwd(String newPwd) {
        // This follows the same flow for a first-time password, reporting through the NoPwd view
        // methods.
        mModel.modifyNoPwd(newPwd, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                getIView().modifyNoPwdSuccess(baseResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                getIView().modifyNoPwdErro(msg);
            }
        });
    }
}
