/*
 * Fetches one page of frozen entries, ten per page, and routes the result to the view by load type
 * and by the response's last-page flag. Only a response code of 1 counts as success. Any other
 * code is reported through onNetWorkError with the server message, as are transport failures. Each
 * path checks that the view is still attached, so a result that arrives after the view is gone is
 * dropped.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_freeze;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.FreezeListReq;
import me.dradefen.client.entity.resp.v2.FreezeListResp;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.step.config.Constant;

public class WalletFreezeListPresenter extends MvpPresenter<WalletFreezeListModel, WalletFreezeListContract.View> implements WalletFreezeListContract.Presenter {

    @Override
    public void getFreezeList(int page,int loadType) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // The page size is fixed at 10; only the page number comes from the activity.
        FreezeListReq req = new FreezeListReq(page,10);

        Single<FreezeListResp> observable = RetrofitHelper.getService().getFreezeList(req, headersMap);

        HttpUtils.request(observable, new HttpUtils.OnResultListener<FreezeListResp>() {
            @Override
            public void onSuccess(FreezeListResp resp) {
                if(resp != null){
                    if(1 == resp.getCode() && getIView()!=null){
                        boolean isLastPage = resp.getData().isLast_page();
                        // IS_FIRST always passes the flag on instead of choosing a callback. For
                        // IS_LOADMORE, a last page goes to getLastDataSuccess, which appends and
                        // ends load-more, and any other page goes to getMoreDataSuccess.
                        if(loadType == Constant.IS_FIRST){
                            getIView().getFirstDataSuccess(resp,isLastPage);
                        }else if(loadType == Constant.IS_LOADMORE && !isLastPage){
                            getIView().getMoreDataSuccess(resp);
                        }else if(loadType == Constant.IS_LOADMORE && isLastPage){
                            getIView().getLastDataSuccess(resp);
                        }

                    }else if(getIView() != null){
                        getIView().onNetWorkError(resp.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if(getIView() != null){
                    getIView().onNetWorkError(msg);
                }
            }
        });
    }
}
