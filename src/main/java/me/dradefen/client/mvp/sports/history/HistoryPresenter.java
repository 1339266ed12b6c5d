/*
 * Loads recent steps through CommonModel.getStepsList and passes the result to the attached view.
 * A null response is reported as an error with a fixed message. Both callbacks do nothing when no
 * view is attached.
 */
package me.dradefen.client.mvp.sports.history;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.RecentStepResp;
import me.dradefen.client.mvp.common.CommonModel;

public class HistoryPresenter extends MvpPresenter<HistoryModel, HistoryContract.View> implements HistoryContract.Presenter {


    @Override
    public void init() {
        CommonModel.getStepsList(1, 30, new HttpUtils.OnResultListener<RecentStepResp>() {
            @Override
            public void onSuccess(RecentStepResp resp) {

                // The view may already be detached when the request completes, so each callback
                // checks getIView first.
                if (getIView() != null) {
                    if (resp != null) {
                        getIView().getStepSuccess(resp);
                    } else {
                        getIView().getStepErro("网络错误");
                    }
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getStepErro(msg);
                }
            }
        });

    }

}
