/*
 * Builds the requests for the invite screen and hands each one to HttpUtils.request, which runs
 * the Retrofit Single and reports to the caller's listener. The fund and bind-code calls sign
 * their request object into a header map with SignatureUtil before the call. The invite-list call
 * sends the page bean with no header map, and the invite-code call sends an empty map. No state is
 * kept between calls, so they may be made in any order.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.req.v2.BindInviteCodeReq;
import me.dradefen.client.entity.req.v2.RecentInfoReq;
import me.dradefen.client.entity.resp.v2.BindInviteCodeResp;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.MyInviteCodeResp;
import me.dradefen.client.entity.resp.v2.MyInviteResp;
import me.dradefen.client.util.SignatureUtil;

public class InviteModel extends MvpModel {

    public void loadInviteFundData(String id, HttpUtils.OnResultListener onResultListener) {
        RecentInfoReq req = new RecentInfoReq(id);
        // The headers are computed from this request object, so they are built after the
        // constructor has set the id.
        Map<String, String> headerMap = SignatureUtil.getHeadersMap(req);
        Single<DividendsRecentInfoResp> observable = RetrofitHelper.getService().getDividendsRecentInfo(req, headerMap);
        HttpUtils.request(observable, onResultListener);
    }

    public void bindInvitdeCode(String code, HttpUtils.OnResultListener onResultListener) {
        BindInviteCodeReq req = new BindInviteCodeReq();
        req.setCode(code);
        // Signing happens after setCode so that the header map covers the code being bound.
        Map<String, String> headerMap = SignatureUtil.getHeadersMap(req);
        Single<BindInviteCodeResp> observable = RetrofitHelper.getService().bindInviteCode(req, headerMap);
        HttpUtils.request(observable,onResultListener);
    }

    public void loadMyInviteData(PageBean req, HttpUtils.OnResultListener onResultListener) {
        Single<MyInviteResp> observable = RetrofitHelper.getService().loadMyInviteData(req);
        HttpUtils.request(observable,onResultListener);
    }

    public void loadInviteCode(HttpUtils.OnResultListener onResultListener) {
        Map<String,String> map = new HashMap<>();
        Single<MyInviteCodeResp> observable = RetrofitHelper.getService().getInvitationCode(map);
        HttpUtils.request(observable,onResultListener);
    }
}
