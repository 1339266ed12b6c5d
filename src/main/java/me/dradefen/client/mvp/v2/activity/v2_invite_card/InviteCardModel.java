/*
 * Fetches the fund data for one activity id. The request is signed into a header map with
 * SignatureUtil and sent through the Retrofit service, and its result or error goes to the
 * caller's listener through HttpUtils.request.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite_card;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.v2.RecentInfoReq;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.util.SignatureUtil;

public class InviteCardModel extends MvpModel {

    public void loadInviteFundData(String id, HttpUtils.OnResultListener onResultListener) {
        RecentInfoReq req = new RecentInfoReq(id);
        Map<String, String> headerMap = SignatureUtil.getHeadersMap(req);
        Single<DividendsRecentInfoResp> observable = RetrofitHelper.getService().getDividendsRecentInfo(req, headerMap);
        HttpUtils.request(observable, onResultListener);
    }
}
