/*
 * Loads one page of the lottery log and routes the result to the view by load type. Each request
 * uses headers signed without a body and asks for 10 items per page. On success the response must
 * be non-null with code 1 before data.last_page is read. A first load goes to getFirstDataSuccess
 * with that flag. A load-more goes to getMoreDataSuccess or getLastDataSuccess. A null response or
 * a code other than 1 reaches onNetWorkError with a fixed message, and a failed request reaches it
 * with the request's message.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_record;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.LotteryLogResp;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.step.config.Constant;

public class LotteryRecordPresenter extends MvpPresenter<LotteryRecordModel, LotteryRecordActivity> implements LotteryRecordContract.Presenter {
    public void getAuthStatus() {

    }

    /**
     * page is 1-based as the activity counts it; loadType picks which view callback receives the
     * result.
     */
    public void getLotteryRecord(int page, int loadType) {
        // There is no request body, so the signature headers are built from null.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // Page size is fixed at 10 items.
        Single<LotteryLogResp> observable = RetrofitHelper.getService().getLotteryLog(page,10,headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<LotteryLogResp>() {
            @Override
            public void onSuccess(LotteryLogResp resp) {
                // The result is dropped when no view is attached.
                if(getIView()==null)return;
                if(resp==null||resp.getCode()!=1){
                    getIView().onNetWorkError("请求失败");
                    return;
                }

                boolean isLastPage = resp.getData().isLast_page();
                // A load type that is neither IS_FIRST nor IS_LOADMORE produces no callback.
                if(loadType==Constant.IS_FIRST){
                    getIView().getFirstDataSuccess(resp,isLastPage);
                }else if(loadType==Constant.IS_LOADMORE&&!isLastPage){
                    getIView().getMoreDataSuccess(resp);
                }else if(loadType==Constant.IS_LOADMORE&&isLastPage){
                    getIView().getLastDataSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if(getIView()!=null)
                    getIView().onNetWorkError(msg);
            }
        });
    }

}
