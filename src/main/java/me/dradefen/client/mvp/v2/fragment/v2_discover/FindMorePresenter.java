/*
 * Fetches the discover mall data through DiscoverHttpModel and passes either the response or the
 * error message to the FindMoreFragment view. Both callbacks check getIView() first, because the
 * reply arrives asynchronously and the view may have been detached by then.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.DiscoverFindResp;

public class FindMorePresenter extends MvpPresenter<DiscoverHttpModel, FindMoreFragment> implements DiscoverContract.Presenter {

    @Override
    public void getMallData() {
        mModel.getMallData(new HttpUtils.OnResultListener<DiscoverFindResp>() {
            @Override
            public void onSuccess(DiscoverFindResp data) {
                if (getIView() != null) {
                    getIView().getMallDataSuccess(data);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().onNetWorkError(msg);
                }
            }
        });
    }

    @Override
    public void getNewsListData(int pageIndex, int loadType) {

    }
}
