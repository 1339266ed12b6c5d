/*
 * Loads one 20-row page of the step ranking and routes the reply to the view according to the load
 * type the activity passed.
 */
package me.dradefen.client.mvp.v2.activity.v2_sport_ranking;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.PageSizeReq;
import me.dradefen.client.entity.resp.v2.StepRankingResp;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.step.config.Constant;

public class SportRankingPresenter extends MvpPresenter<SportRankingModel, SportRankingContract.View>
        implements SportRankingContract.Presenter {

    /**
     * 获取榜单数据
     * @param mCurrentPage 页码
     * @param loadType 加载类型
     */
    public void getLotteryLog(int mCurrentPage, int loadType) {
        // 网络请求签名验证
        Map<String, String> headers = SignatureUtil.getHeadersMap(null);
        // The headers are signed with no request body, and the page size is fixed at 20, so page 3
        // covers rows 41 to 60.
        PageSizeReq req = new PageSizeReq(mCurrentPage, 20);
        Single<StepRankingResp> observable = RetrofitHelper.getService().getStepRanking(req, headers);

        HttpUtils.request(observable, new HttpUtils.OnResultListener<StepRankingResp>() {
            @Override
            public void onSuccess(StepRankingResp resp) {
                // Only code 1 is handled as data; any other code or a null reply is reported to
                // the view as an error. A detached view produces no view callback at all.
                if (resp != null && resp.getCode() == 1 && getIView() != null) {
                    boolean isLastPage = resp.getData().isLast_page();

                    // A first load reports the last-page flag to the view. A load-more is split
                    // into middle page and final page so the adapter can stop asking. Any other
                    // loadType is ignored.
                    if (loadType == Constant.IS_FIRST) {
                        getIView().getFirstDataSuccess(resp,isLastPage);
                    } else if (loadType == Constant.IS_LOADMORE && !isLastPage) {      // 没到结尾分页
                        getIView().getMoreDataSuccess(resp);
                    } else if (loadType == Constant.IS_LOADMORE && isLastPage) {                                           // 最后一页
                        getIView().getLastDataSuccess(resp);
                    }
                } else if (getIView() != null) {
                    getIView().onNetWorkError("请求失败");
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // The view check skips the error callback once the screen has detached.
                if (getIView() != null) {
                    getIView().onNetWorkError(msg);
                }
            }
        });
    }
}
