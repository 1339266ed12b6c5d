/*
 * Presenter for the archive screen. Each of its three methods starts one asynchronous request and,
 * on success, passes the response to the matching callback on the view from getIView(). Base info
 * goes through the static CommonModel, while sports and news data go through the presenter's own
 * mModel.
 */
package me.dradefen.client.mvp.tianyi.archive;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.ArchivesResp;
import me.dradefen.client.entity.resp.NewsListResp;
import me.dradefen.client.entity.resp.SportsProposeResp;
import me.dradefen.client.mvp.common.CommonModel;
import me.dradefen.client.util.L;

public class ArchivesPresenter extends MvpPresenter<ArchivesModel, ArchivesContract.View> implements ArchivesContract.Presenter {

    @Override
    public void getBaseInfoData() {
        CommonModel.getArchivesInfo(new HttpUtils.OnResultListener<ArchivesResp>() {
            @Override
            public void onSuccess(ArchivesResp sportsProposeResp) {
                getIView().getBaseInfoSuccess(sportsProposeResp);
            }

            @Override
            public void onError(Throwable error, String msg) {

            }
        });
    }

    @Override
    public void getSportsData() {
        mModel.getSportData(new HttpUtils.OnResultListener<SportsProposeResp>() {
            @Override
            public void onSuccess(SportsProposeResp sportsProposeResp) {
                getIView().getSportsSuccess(sportsProposeResp);
            }

            @Override
            public void onError(Throwable error, String msg) {

            }
        });
    }

    @Override
    public void getCaseCenterData() {
        // Asks the model for the news list with the arguments 1, 0 and 20. The view is told only
        // when the returned list has at least one entry, so an empty result leaves the view
        // unchanged.
        mModel.getNewsList(1, 0, 20, new HttpUtils.OnResultListener<NewsListResp>() {
            @Override
            public void onSuccess(NewsListResp resp) {
                if (resp.getList().size() > 0) {
                    getIView().getCaseCenterSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // A failure is only logged by its message, and the view gets no callback.
                L.i(msg);
            }
        });
    }
}
