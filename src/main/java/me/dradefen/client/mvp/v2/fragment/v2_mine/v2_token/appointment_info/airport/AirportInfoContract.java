/*
 * Declares the airport form's MVP pair: the View gets submit success, record detail or an error
 * message, and the Presenter submits name, phone, room id and use date.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.TokenRecordDetailResp;

public class AirportInfoContract {

    public interface View extends BaseView {

        void commitInfoSuccess();

        void loadDetailSuccess(TokenRecordDetailResp resp);

        void commitError(String msg);
    }

    interface Presenter extends BasePresenter {

        void commitInfo(int privilegeId, int category, String name, String phone, int airportId, long date);
    }
}
