/*
 * Runs the discover requests through DiscoverHttpModel and routes the results to DiscoverFragment.
 * Find data goes straight to getMallDataSuccess. A news page goes to one of three callbacks,
 * chosen by the requested load type and the server's last-page flag. A failure from either request
 * reaches onNetWorkError, and nothing is delivered once the view is gone.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.DiscoverFindResp;
import me.dradefen.client.entity.resp.v2.DiscoverNewsListResp;
import me.dradefen.client.util.step.config.Constant;

public class DiscoverPresenter extends MvpPresenter<DiscoverHttpModel, DiscoverFragment>
        implements DiscoverContract.Presenter {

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
        mModel.getNewsListData(pageIndex, new HttpUtils.OnResultListener<DiscoverNewsListResp>() {
            @Override
            public void onSuccess(DiscoverNewsListResp resp) {
                if (getIView() != null) {
                    // For example, a load-more response with last_page true goes to
                    // getNewsListDataSuccess_last, and one with false goes to
                    // getNewsListDataSuccess_more. A first load passes the flag along instead. A
                    // load type other than these two constants delivers nothing.
                    boolean isLastPage = resp.getData().isLast_page();
                    if (loadType == Constant.IS_FIRST){
                        getIView().getNewsListDataSuccess_first(resp,isLastPage);
                    }else if (loadType == Constant.IS_LOADMORE && !isLastPage){
                        getIView().getNewsListDataSuccess_more(resp);

                    }else if (loadType == Constant.IS_LOADMORE && isLastPage){
                        getIView().getNewsListDataSuccess_last(resp);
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
