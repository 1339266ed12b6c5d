/*
 * Asks the shared common model for login info and forwards the result to the attached view,
 * success as the response object and failure as its message text.
 */
package me.dradefen.client.mvp.mall.mallItem;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.YouzanLoginResp;
import me.dradefen.client.mvp.common.CommonModel;

public class MallItemPresenter extends MvpPresenter<MallItemHttpModel, MallItemContract.View> implements MallItemContract.Presenter {

    @Override
    public void getYouzanLoginInfo() {
        CommonModel.getYouzanLoginInfo(new HttpUtils.OnResultListener<YouzanLoginResp>() {
            @Override
            public void onSuccess(YouzanLoginResp mallResp) {
                // The view may have detached before the response arrives, so each callback checks
                // it first and drops the result if it is gone.
                if (getIView() != null) {
                    getIView().getYouzanLoginInfoSuccess(mallResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getYouzanLoginInfoErro(msg);
                }
            }
        });
    }
}
