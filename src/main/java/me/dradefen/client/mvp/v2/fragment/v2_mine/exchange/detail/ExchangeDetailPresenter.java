/*
 * Sends two exchange-detail requests, a lookup by order number and a payment commit, and routes
 * each result to the attached ExchangeDetailActivity. Each method builds a request object, derives
 * headers from that same object through SignatureUtil, hands the resulting Single to
 * HttpUtils.request and reacts in a listener. Every callback checks getIView() first, so a result
 * that arrives when no view is attached is dropped rather than delivered.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.exchange.detail;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.ExchangeDetailPayReq;
import me.dradefen.client.entity.req.v2.ExchangeDetailReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.ExchangeDetailResp;
import me.dradefen.client.util.SignatureUtil;

public class ExchangeDetailPresenter extends MvpPresenter<ExchangeDetailModel, ExchangeDetailActivity> implements ExchangeDetailContract.Presenter {
    public void queryDetail(String order_no) {

        ExchangeDetailReq req = new ExchangeDetailReq();
        req.setOrder_no(order_no);

        // The headers are derived from req itself, so every field is set on it before this call.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<ExchangeDetailResp> observable = RetrofitHelper.getService().queryExchangeDetail(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<ExchangeDetailResp>() {
            @Override
            public void onSuccess(ExchangeDetailResp resp) {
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

    public void commitInfo(ExchangeDetailPayReq req) {


        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().exchangeDetailPay(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getIView() != null) {
                   // A response with code 1204 calls moneyNotEnough; every other code that reaches
                   // onSuccess is reported as commitSuccess.
                   if (resp.getCode() == 1204){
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
