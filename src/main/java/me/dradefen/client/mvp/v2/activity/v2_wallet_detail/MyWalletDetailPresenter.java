/*
 * Issues the wallet screen's network calls, each with headers from SignatureUtil and run through
 * HttpUtils.request, and hands the results to the activity. Every callback checks getIView()
 * first, so a response that arrives after the view is gone is dropped. Trade-list results are
 * routed by loadType and the server's last-page flag to the first-page, more or last-page
 * callback.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_detail;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.WalletTradeListReq;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;
import me.dradefen.client.entity.resp.v2.WalletSummaryRespV2;
import me.dradefen.client.entity.resp.v2.WalletTradeListResp;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.step.config.Constant;

public class MyWalletDetailPresenter extends MvpPresenter<MyWalletDetailModel, MyWalletDetailActivity> implements MyWalletDetailContract.Presenter {
    @Override
    public void getWalletSummary() {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<WalletSummaryRespV2> loginObservable = RetrofitHelper.getService().getWalletSummaryV2(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<WalletSummaryRespV2>() {
            @Override
            public void onSuccess(WalletSummaryRespV2 resp) {
                if (getIView() != null) {
                    getIView().getWalletSummarySuccess(resp);
                }
            }

            // Summary failures only report the hint; they do not stop the refresh spinner or
            // change the page counter.
            @Override
            public void onError(Throwable error, String errorHint) {
                if (getIView() != null) {
                    getIView().getWalletSummaryErro(errorHint);
                }
            }
        });

    }

    @Override
    public void getWalletTradeList(int page, int loadType) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // Requests the given page with a page size of 10.
        WalletTradeListReq req = new WalletTradeListReq(page, 10);
        Single<WalletTradeListResp> loginObservable = RetrofitHelper.getService().walletTradeList(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<WalletTradeListResp>() {
            @Override
            public void onSuccess(WalletTradeListResp resp) {
                // A null response or a code other than 1 goes to onNetWorkError with a fixed
                // message, which also undoes a pending load-more page step in the activity.
                if (resp == null || resp.getCode() != 1) {
                    if (getIView() != null) {
                        getIView().onNetWorkError("请求失败");
                    }
                    return;
                }
                if (getIView() != null) {
                    boolean isLastPage = resp.getData().isLast_page();
                    // IS_FIRST always uses getFirstDataSuccess and passes the flag along; for
                    // IS_LOADMORE, a last page goes to getLastDataSuccess so load-more is ended;
                    // any other loadType gets no callback.
                    if (loadType == Constant.IS_FIRST) {
                        getIView().getFirstDataSuccess(resp, isLastPage);
                    } else if (loadType == Constant.IS_LOADMORE && !isLastPage) {
                        getIView().getMoreDataSuccess(resp);
                    } else if (loadType == Constant.IS_LOADMORE && isLastPage) {
                        getIView().getLastDataSuccess(resp);
                    }
                }
            }

            @Override
            public void onError(Throwable error, String errorHint) {
                if (getIView() != null) {
                    getIView().onNetWorkError(errorHint);
                }
            }
        });
    }

    /**
     * Not part of the contract; the activity calls it directly through its typed presenter, and
     * its errors share onNetWorkError with the list.
     */
    public void getAuthStatus() {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<RpAuthStatusResp> observable = RetrofitHelper.getService().getRpAuthStatus(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<RpAuthStatusResp>() {
            @Override
            public void onSuccess(RpAuthStatusResp resp) {
                if (getIView() != null) {
                    getIView().onAuthStatusSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String errorHint) {
                if (getIView() != null) {
                    getIView().onNetWorkError(errorHint);
                }
            }
        });
    }
}
