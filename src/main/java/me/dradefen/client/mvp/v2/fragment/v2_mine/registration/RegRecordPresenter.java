/*
 * Fetches the registration records for RegRecordActivity and hands it the response or the error
 * message, dropping results when no view is attached.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.registration;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.resp.v2.RegRecordResp;
import me.dradefen.client.util.SignatureUtil;

public class RegRecordPresenter extends MvpPresenter<RegRecordModel, RegRecordActivity> implements RegRecordContract.Presenter {
    @Override
    public void queryRecord() {
        PageBean req = new PageBean();
        // Always asks for page 1 with size 100, so each call, whether from create, resume or
        // refresh, sends the same request and the view replaces its list with the result.
        req.setPage(1);
        req.setSize(100);

        // Headers are derived from the filled-in page request.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<RegRecordResp> observable = RetrofitHelper.getService().queryRegRecord(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<RegRecordResp>() {
            @Override
            public void onSuccess(RegRecordResp resp) {
                if (getIView() != null) {
                    getIView().queryRecordSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().onError(msg);
                }

            }
        });
    }
}
