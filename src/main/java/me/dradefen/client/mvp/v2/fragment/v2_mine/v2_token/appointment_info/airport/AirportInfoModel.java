/*
 * Sends airport appointment requests. Each method signs its request into headers with
 * SignatureUtil, builds a Single from the Retrofit service, and lets HttpUtils.request report to
 * the listener.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.v2.TokenAppointmentInfoReq;
import me.dradefen.client.entity.req.v2.TokenRecordDetailReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.TokenRecordDetailResp;
import me.dradefen.client.util.SignatureUtil;

public class AirportInfoModel extends MvpModel {

    /**
     * Posts the airport form to commitPrivilegeInfo, the endpoint the accident model's commitInfo
     * also uses; headers come from req, so it must be filled first.
     */
    public void commitGolfInfo(TokenAppointmentInfoReq req, HttpUtils.OnResultListener<BaseResp> listener) {

        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> commitObservable = RetrofitHelper
                .getService()
                .commitPrivilegeInfo(req, headersMap);

        HttpUtils.request(commitObservable, listener);
    }

    /**
     * Reads one record by the audit id set in req.
     */
    public void loadDetail(TokenRecordDetailReq req, HttpUtils.OnResultListener<TokenRecordDetailResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<TokenRecordDetailResp> detailObservable = RetrofitHelper
                .getService()
                .loadTokenRecordDetail(req, headersMap);
        HttpUtils.request(detailObservable, listener);
    }
}
