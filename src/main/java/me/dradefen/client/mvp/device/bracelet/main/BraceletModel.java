/*
 * Sends bracelet data to the server and fetches stored bracelet data by date. Both methods build a
 * request, compute signature headers from that same request and call the Retrofit service. They
 * then pass HttpUtils success and error callbacks unchanged to the caller's listener.
 */
package me.dradefen.client.mvp.device.bracelet.main;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.BraceletReportData;
import me.dradefen.client.entity.req.BraceletReportReq;
import me.dradefen.client.entity.resp.BraceletIsBindResp;
import me.dradefen.client.entity.resp.BraceletReportDataResp;
import me.dradefen.client.util.SignatureUtil;

/**
 * 手环模型层
 */
public class BraceletModel extends MvpModel {

    /**
     * 将手环上传的数据发送到服务器
     */
    public void postBraceletData(BraceletReportData req, final HttpUtils.OnResultListener listener) {
        // Headers are computed from req, so req must be filled in before this call.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BraceletIsBindResp> loginObservable = RetrofitHelper.getService().postReportData(req, headersMap);
        // The inner listener only forwards; listener must not be null, because both callbacks call
        // it without checking.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BraceletIsBindResp>() {
            @Override
            public void onSuccess(BraceletIsBindResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    /**
     * 从服务器获取手环数据
     */
    public void getBraceletData(String date, final HttpUtils.OnResultListener listener) {
        BraceletReportReq req = new BraceletReportReq();
        // Only the date is set on the request; the same object is then used both for the signature
        // headers and as the argument to getReportData.
        req.setDate(date);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BraceletReportDataResp> loginObservable = RetrofitHelper.getService().getReportData(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BraceletReportDataResp>() {
            @Override
            public void onSuccess(BraceletReportDataResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

}
