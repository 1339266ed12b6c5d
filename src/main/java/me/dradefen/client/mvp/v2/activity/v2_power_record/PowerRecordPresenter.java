/*
 * Fetches one page of compute-power records, signed with headers built from no body, and routes
 * the outcome to the view. A null response or a code other than 1 is reported through
 * onNetWorkError with a fixed message. A successful page goes to getFirstDataSuccess for IS_FIRST,
 * and for IS_LOADMORE to getMoreDataSuccess or getLastDataSuccess depending on last_page.
 */
package me.dradefen.client.mvp.v2.activity.v2_power_record;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.PageSizeReq;
import me.dradefen.client.entity.resp.v2.PowerRecordResp;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.step.config.Constant;

public class PowerRecordPresenter extends MvpPresenter<PowerRecordModel, PowerRecordContract.View> implements PowerRecordContract.Presenter {

    @Override
    public void getPowerRecord(int currentPage,final int loadType) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // Fixed page size of 20 records per request.
        PageSizeReq req = new PageSizeReq(currentPage,20);
        Single<PowerRecordResp> observable = RetrofitHelper.getService().getPowerRecord(req,headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<PowerRecordResp>() {

            @Override
            public void onSuccess(PowerRecordResp resp) {
                if (resp == null || resp.getCode() != 1) {
                    if (getIView() != null) {
                        getIView().onNetWorkError("请求失败");
                    }
                    return;
                }
                // A view detached before the response arrives gets no callback.
                if (getIView() == null) {
                    return;
                }

                boolean isLastPage = resp.getData().isLast_page();
                if(loadType == Constant.IS_FIRST){
                    getIView().getFirstDataSuccess(resp,isLastPage);
                }else if(loadType == Constant.IS_LOADMORE && !isLastPage){
                    getIView().getMoreDataSuccess(resp);
                }else if(loadType == Constant.IS_LOADMORE && isLastPage){
                    getIView().getLastDataSuccess(resp);
                }


            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().onNetWorkError(msg);
                }
            }
        });
    }

}
