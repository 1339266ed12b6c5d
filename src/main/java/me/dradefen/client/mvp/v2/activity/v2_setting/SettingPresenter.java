/*
 * Connects the settings screen to the network. Binding goes through SettingModel, while logout
 * calls the service directly with headers from SignatureUtil. Each callback checks getIView() for
 * null before reporting, so a result that arrives after the view is gone is dropped.
 */
package me.dradefen.client.mvp.v2.activity.v2_setting;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.UserUtil;

public class SettingPresenter extends
        MvpPresenter<SettingModel, SettingActivity> implements SettingContract.Presenter {

    @Override
    public void loadPhoneBindWX(ThreeRegisterReq threeRegister) {
        mModel.loadPhoneBindWX(threeRegister, new HttpUtils.OnResultListener<UserResp>() {
            // The token from the response replaces the stored one, and the bind flag is set before
            // the view check. The cached state therefore updates even when no view is left to
            // notify.
            @Override
            public void onSuccess(UserResp resp) {
                //保存用户信息
                UserUtil.setToken(resp.getData().getToken());
                UserUtil.setBindWechat(true);

                if (getIView() != null)
                    getIView().loadBindSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().loadBindError(msg);
            }
        });
    }

    @Override
    public void logout() {
        Map<String, String> headers = SignatureUtil.getHeadersMap(null);
        Single<BaseResp> observable = RetrofitHelper.getService().logout(headers);
        // Success reports a fixed message and failure reports the error text, both through
        // logoutResult, so the view logs out locally either way.
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getIView() != null)
                    getIView().logoutResult("退出成功");
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().logoutResult(msg);
            }
        });
    }
}
