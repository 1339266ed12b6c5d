/*
 * Turns airport form values into a TokenAppointmentInfoReq for the model and relays results to
 * AirportInfoActivity, sending every failure to commitError.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.TokenAppointmentInfoReq;
import me.dradefen.client.entity.req.v2.TokenRecordDetailReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.TokenRecordDetailResp;

public class AirportInfoPresenter extends MvpPresenter<AirportInfoModel, AirportInfoActivity> implements AirportInfoContract.Presenter {
    @Override
    public void commitInfo(int privilegeId, int category, String name, String phone, int airportId, long date) {
        // Unlike the accident form, the use date is the one the user picked, and the room id goes
        // into the airport lobby field.
        TokenAppointmentInfoReq req = new TokenAppointmentInfoReq();
        req.setPrivilege_id(privilegeId);
        req.setCategory(category);
        req.setUser_name(name);
        req.setMobile(phone);
        req.setAirport_lobby_id(airportId);
        req.setUse_date(date);
        // Goes through commitGolfInfo, the model's only submit method.
        mModel.commitGolfInfo(req, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                // A null view means no activity is attached; the response is then dropped.
                if (getIView() != null) {
                    getIView().commitInfoSuccess();
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().commitError(msg);
                }
            }
        });
    }

    /**
     * Loads a saved record so the activity can prefill the form; its errors share commitError with
     * submission.
     */
    public void loadDetail(int auditId) {
        TokenRecordDetailReq req = new TokenRecordDetailReq();
        req.setAudit_id(auditId);
        mModel.loadDetail(req, new HttpUtils.OnResultListener<TokenRecordDetailResp>() {
            @Override
            public void onSuccess(TokenRecordDetailResp resp) {
                if (getIView() != null) {
                    getIView().loadDetailSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().commitError(msg);
                }
            }
        });
    }
}
