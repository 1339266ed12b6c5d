/*
 * Turns the model's network results into calls on BraceletListActivity. The binding status goes to
 * hadBind or noBind depending on the response's is_active flag. A bind result goes to
 * bindOnServerSuccess or bindOnServerSErro. Every callback checks getIView() for null first, so a
 * result that arrives after the view is gone is dropped.
 */
package me.dradefen.client.mvp.device.bracelet.list;

import android.support.annotation.IntRange;
import android.text.TextUtils;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.BraceletIsBindResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.common.CommonModel;

public class BraceletListPresenter extends MvpPresenter<BraceletListModel, BraceletListActivity> implements BraceletListContract.Presenter {

    //检查手环绑定状态
    @Override
    public void getBindStatus(String deviceUUID) {
        mModel.getBindStatus(deviceUUID, new HttpUtils.OnResultListener<BraceletIsBindResp>() {
            @Override
            public void onSuccess(BraceletIsBindResp resp) {
                // A null response is ignored without calling the view at all.
                if (resp != null && getIView() != null) {
                    // When is_active is true the device counts as already bound; any other value
                    // goes to noBind.
                    if (resp.getData().isIs_active()) {
                        getIView().hadBind(resp);
                    } else {
                        getIView().noBind(resp);
                    }
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getBindStatusErro(error,msg);
                }
            }
        });
    }

    //调用接口向后台设置绑定信息
    @Override
    public void bindBracelet(String deviceUUID, String activationCode, String deviceName) {
        mModel.bindBracelet(deviceUUID, activationCode, deviceName, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (null != getIView()) {
                    // The activation code is checked only after the server has answered. An empty
                    // code reports the prompt asking for an activation code, whatever resp
                    // contains.
                    if (!TextUtils.isEmpty(activationCode)) {
                        // A response code of 1 counts as success. Any other code passes the server
                        // message to the view, and the empty-string prefix turns a null message
                        // into the text "null".
                        if (resp.getCode() == 1) {
                            getIView().bindOnServerSuccess();
                        } else {
                            getIView().bindOnServerSErro("" + resp.getMsg());
                        }
                    }else{
                        getIView().bindOnServerSErro("请输入激活码");
                    }
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    // Transport failures pass HttpUtils' message straight through to the same
                    // error callback.
                    getIView().bindOnServerSErro(msg);
                }
            }
        });
    }

    /**
     * Forwards deviceType, which the annotation limits to 0 or 1, and deviceUUID to
     * CommonModel.setDefaultDataSource.
     */
    public void uploadBraceletData(@IntRange(from = 0, to = 1) int deviceType, String deviceUUID, HttpUtils.OnResultListener<BaseResp> listener) {
        CommonModel.setDefaultDataSource(deviceType, deviceUUID, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {

            }

            @Override
            public void onError(Throwable error, String msg) {

            }
        });
    }
}
