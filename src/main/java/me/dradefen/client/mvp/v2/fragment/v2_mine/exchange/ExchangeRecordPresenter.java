/*
 * Fetches exchange records over the network and hands the outcome to the attached view.
 * queryRecord builds a page request, signs it into headers and passes the service call to
 * HttpUtils. The HttpUtils listener forwards success or failure to ExchangeRecordActivity.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.exchange;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.resp.v2.ExchangeRecordResp;
import me.dradefen.client.util.SignatureUtil;

public class ExchangeRecordPresenter extends MvpPresenter<ExchangeRecordModel, ExchangeRecordActivity> implements ExchangeRecordContract.Presenter {

    @Override
    public void queryRecord() {

        // Always asks for page 1 with a size of 100, so only the first 100 records are requested
        // and later pages are never loaded.
        PageBean req = new PageBean();
        req.setPage(1);
        req.setSize(100);
        // The headers are derived from req, so req must be fully filled in before this call.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<ExchangeRecordResp> observable = RetrofitHelper.getService().queryExchangeRecord(req, headersMap);

        HttpUtils.request(observable, new HttpUtils.OnResultListener<ExchangeRecordResp>() {
            @Override
            public void onSuccess(ExchangeRecordResp resp) {
                // A response that arrives while getIView() returns null is dropped instead of
                // delivered.
                if (getIView() != null) {
                    getIView().queryRecordSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                if (getIView() != null) {
                    getIView().onError(msg);
                }
            }
        });


    }
}
