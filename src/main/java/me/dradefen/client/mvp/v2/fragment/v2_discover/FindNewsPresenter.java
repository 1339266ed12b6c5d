/*
 * Loads one page of news through DiscoverHttpModel and routes the reply to one of three
 * FindNewsFragment callbacks. The callback is chosen from the requested load type and the server's
 * last-page flag; errors go to onNetWorkError.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.DiscoverNewsListResp;
import me.dradefen.client.util.step.config.Constant;

public class FindNewsPresenter extends MvpPresenter<DiscoverHttpModel, FindNewsFragment> implements DiscoverContract.Presenter {

    @Override
    public void getMallData() {

    }

    @Override
    public void getNewsListData(int pageIndex, int loadType) {
        mModel.getNewsListData(pageIndex, new HttpUtils.OnResultListener<DiscoverNewsListResp>() {
            @Override
            public void onSuccess(DiscoverNewsListResp data) {
                if (getIView() != null) {
                    boolean lastPage = data.getData().isLast_page();
                    // IS_FIRST always goes to _first, together with the flag. IS_LOADMORE goes to
                    // _more while more pages remain, and to _last otherwise. Any other loadType
                    // gets no callback. For example, a load-more of page 3 with last_page true
                    // calls _last.
                    if (loadType == Constant.IS_FIRST) {
                        // 下拉刷新
                        getIView().getNewsListDataSuccess_first(data, lastPage);
                    } else if (loadType == Constant.IS_LOADMORE && !lastPage) {
                        // 上拉加载更多
                        getIView().getNewsListDataSuccess_more(data);
                    } else if (loadType == Constant.IS_LOADMORE && lastPage) {
                        // 最后一页
                        getIView().getNewsListDataSuccess_last(data);
                    }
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
}
