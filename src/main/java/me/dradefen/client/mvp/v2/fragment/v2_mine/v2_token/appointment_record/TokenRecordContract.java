/*
 * Pairs the record-list presenter's single load call with the view's two outcomes: the full
 * response on success or an error message on failure.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_record;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.AidxRecordResp;

public class TokenRecordContract {
    interface Presenter extends BasePresenter {
        void loadRecordList();
    }

    public interface View extends BaseView {

        void loadRecordListSuccess(AidxRecordResp aidxRecordResp);

        void onError(String msg);
    }
}
