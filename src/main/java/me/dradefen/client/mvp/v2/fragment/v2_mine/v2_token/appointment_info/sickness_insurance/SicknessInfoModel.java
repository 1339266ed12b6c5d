/*
 * Sends the sickness-insurance booking form and fetches a saved booking record over the network.
 * Each method builds signed headers from the request object itself, passes the request and headers
 * to the shared Retrofit service, and lets HttpUtils run the call and report to the given
 * listener.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.sickness_insurance;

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

public class SicknessInfoModel extends MvpModel {

    public void commitInfo(TokenAppointmentInfoReq appointmentInfoReq, HttpUtils.OnResultListener<BaseResp> resultListener) {

        // The headers are computed from the same request object that is sent, so changing the
        // request after this line would leave the two out of step.
        Map<String, String> commitInfoHeadersMap = SignatureUtil.getHeadersMap(appointmentInfoReq);

        // 网络请求，提交用户的预约信息
        final Single<BaseResp> loginObservable = RetrofitHelper.getService().commitPrivilegeInfo(appointmentInfoReq, commitInfoHeadersMap);

        //***************************************请求API******************************************
        HttpUtils.request(loginObservable, resultListener);
    }


    public void loadDetail(TokenRecordDetailReq tokenRecordDetailReq, HttpUtils.OnResultListener<TokenRecordDetailResp> resultListener) {

        // This follows the same pattern, so the headers belong to this exact detail request.
        Map<String, String> commitInfoHeadersMap = SignatureUtil.getHeadersMap(tokenRecordDetailReq);

        // 网络请求，加载预约记录详情
        final Single<TokenRecordDetailResp> loginObservable = RetrofitHelper.getService().loadTokenRecordDetail(tokenRecordDetailReq, commitInfoHeadersMap);

        //***************************************请求API******************************************
        HttpUtils.request(loginObservable, resultListener);
    }
}
