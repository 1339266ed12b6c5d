/*
 * Presenter for the web detail screen. getDetail asks CommonWebModel for detail and passes a
 * successful response to the view's showWeb, while loadShareActiveSuccess sends its own request
 * with the SignatureUtil header map. Both error callbacks and the share call's success callback
 * have empty bodies, so the view hears of nothing except a successful detail fetch.
 */
package me.dradefen.client.mvp.web;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.NewsDetailResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class CommonWebPresenter extends MvpPresenter<CommonWebModel, CommonWebActivity>
        implements CommonWebContract.Presenter {

    @Override
    public void getDetail(int categories, int id) {
        CommonWebModel.getDetail(categories, id, new HttpUtils.OnResultListener<NewsDetailResp>() {
            @Override
            public void onSuccess(NewsDetailResp resp) {
                // The response goes to the view unchanged.
                getIView().showWeb(resp);
            }

            @Override
            public void onError(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    public void loadShareActiveSuccess() {
        Map<String, String> params = SignatureUtil.getHeadersMap(null);
        Single<BaseResp> observable = RetrofitHelper.getService().loadShareActiveSuccess(params);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {

            }

            @Override
            public void onError(Throwable e, String errorMsg) {

            }
        });
    }

}
