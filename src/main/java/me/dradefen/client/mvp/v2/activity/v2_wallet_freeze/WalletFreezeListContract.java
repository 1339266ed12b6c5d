/*
 * Declares the frozen-list screen's view callbacks and its one presenter request. The success
 * callback that answers a request is chosen by the load type and the last-page flag; otherwise the
 * answer comes through onNetWorkError.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_freeze;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.FreezeListResp;

public class WalletFreezeListContract {

    public interface View extends BaseView {
        void getFirstDataSuccess(FreezeListResp resp,boolean isLastPage);
        void getMoreDataSuccess(FreezeListResp resp);
        void getLastDataSuccess(FreezeListResp resp);
        void onNetWorkError(String msg);
    }

    interface Presenter extends BasePresenter {
        void getFreezeList(int page, int isload_more);
    }
}
