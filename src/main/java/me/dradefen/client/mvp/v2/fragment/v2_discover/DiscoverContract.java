/*
 * Defines the two sides of the discover screen. The presenter loads the find list and pages of
 * news. The view receives the find data, one of three news outcomes, or an error message, and the
 * loadtype passed to getNewsListData decides which news callback fires.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.DiscoverFindResp;
import me.dradefen.client.entity.resp.v2.DiscoverNewsListResp;

public class DiscoverContract {

    public interface View extends BaseView {
        void getMallDataSuccess(DiscoverFindResp resp);
        void getNewsListDataSuccess_last(DiscoverNewsListResp resp);
        void onNetWorkError(String msg);
        void getNewsListDataSuccess_first(DiscoverNewsListResp resp, boolean isLastPage);
        void getNewsListDataSuccess_more(DiscoverNewsListResp resp);

    }

    interface Presenter extends BasePresenter {
        void getMallData();
        void getNewsListData(int pageIndex, int loadtype);

    }
}
