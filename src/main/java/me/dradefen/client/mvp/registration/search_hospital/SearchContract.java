/*
 * Declares the callbacks for the hospital search screen: the presenter can run a search, load
 * saved search keywords, delete one keyword or delete them all, and each request has its own
 * success and error callback on the view.
 */
package me.dradefen.client.mvp.registration.search_hospital;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.DeleteHistoryResp;
import me.dradefen.client.entity.resp.HistoryDataResp;
import me.dradefen.client.entity.resp.SearchHospitalResp;

public class SearchContract {

    interface View extends BaseView {
        void searchSuccess(SearchHospitalResp resp);
        void searchError(String msg);
        void historySuccess(HistoryDataResp resp);
        void historyError(String msg);
        void deleteHistorySuccess(DeleteHistoryResp resp);
        void deleteHistoryError(String msg);
        void deleteAllSuccess(DeleteHistoryResp resp);
        void deleteAllError(String msg);
    }

    interface Presenter extends BasePresenter {
        void searchHospital(String key);
        void historyData();
        void deleteHistory(String key);
        /**
         * This no-argument overload deletes every saved keyword, and its result goes to
         * deleteAllSuccess or deleteAllError, not to the single-delete callbacks.
         */
        void deleteHistory();
    }
}
