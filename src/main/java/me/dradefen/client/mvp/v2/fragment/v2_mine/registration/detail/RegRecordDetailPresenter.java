/*
 * Runs the two network calls of the registration record detail screen: loading one record by id,
 * and submitting a payment request. Each call builds signed headers from the request body and
 * sends the request through the shared Retrofit service. It reports back to the activity only when
 * getIView returns one, so a result that arrives without a view is dropped.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.registration.detail;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.RegRecordDetailPayReq;
import me.dradefen.client.entity.req.v2.RegRecordDetailReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.RegRecordDetailResp;
import me.dradefen.client.util.SignatureUtil;

public class RegRecordDetailPresenter extends MvpPresenter<RegRecordDetailModel, RegRecordDetailActivity> {


    /**
     * 根据预约记录id获取详情。
     *
     * @param id 预约记录Id
     */
    public void queryDetail(String id) {
        //请求实体类
        RegRecordDetailReq req = new RegRecordDetailReq();
        req.setId(id);
        // Headers are computed from the request object, so the request is built and its id set
        // before this call.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<RegRecordDetailResp> observable = RetrofitHelper.getService().queryRegRecordDetail(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<RegRecordDetailResp>() {
            @Override
            public void onSuccess(RegRecordDetailResp resp) {
                // A null view means there is no screen to update, so the result is discarded.
                if (getIView() != null) {
                    getIView().queryDetailSuccess(resp);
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

    /**
     * Sends a payment request built by the caller; the activity learns the outcome through
     * moneyNotEnough, commitSuccess or onError.
     */
    public void commit(RegRecordDetailPayReq req) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().regRecordDetailPay(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getIView() != null) {
                    // A successful response can still carry code 1204, which routes to
                    // moneyNotEnough; any other code counts as a successful commit.
                    if(resp.getCode()==1204){
                        getIView().moneyNotEnough();
                    }else {
                        getIView().commitSuccess();
                    }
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
