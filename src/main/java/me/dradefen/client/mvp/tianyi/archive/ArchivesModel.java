/*
 * Issues two network requests for the archive screen: the sports suggestions, and a paged article
 * list for one category. Each builds signature headers with SignatureUtil.getHeadersMap(null),
 * gets a Single from the Retrofit service and hands it to HttpUtils.request, which reports the
 * outcome to the caller's listener.
 */
package me.dradefen.client.mvp.tianyi.archive;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.BaseMvpModel;
import me.dradefen.client.entity.resp.NewsListResp;
import me.dradefen.client.entity.resp.SportsProposeResp;
import me.dradefen.client.util.SignatureUtil;

//档案页面接口
public class ArchivesModel extends BaseMvpModel {

    //运动建议
    public void getSportData(HttpUtils.OnResultListener<SportsProposeResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<SportsProposeResp> observable = RetrofitHelper.getService().sports(headersMap);
        HttpUtils.request(observable, listener);
    }

    //某一分类下的文章列表
    public void getNewsList(int categoryId, int page, int pageSize, HttpUtils.OnResultListener<NewsListResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // categoryId, page and pageSize are passed to the service as given, with no range check
        // here.
        Single<NewsListResp> observable = RetrofitHelper.getService().newsList(categoryId, page, pageSize, headersMap);
        HttpUtils.request(observable, listener);
    }
}
