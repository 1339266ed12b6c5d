/*
 * Issues the two discover requests through the shared Retrofit service. Each call is handed to
 * HttpUtils.request with the caller's listener, which receives the outcome directly.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.v2.DiscoverFindResp;
import me.dradefen.client.entity.resp.v2.DiscoverNewsListResp;
import me.dradefen.client.util.SignatureUtil;

public class DiscoverHttpModel extends MvpModel {
    public void getMallData(HttpUtils.OnResultListener listener) {
        // Only the find request carries headers from SignatureUtil; the news list call sends none.
        Map<String, String> headers = SignatureUtil.getHeadersMap(null);
        Single<DiscoverFindResp> discoverMallData = RetrofitHelper.getService().loadDiscoverFindData(headers);
        HttpUtils.request(discoverMallData, listener);
    }

    // News category 1, 10 items per page
    public void getNewsListData(int pageIndex, HttpUtils.OnResultListener listener) {
        Single<DiscoverNewsListResp> newsListData = RetrofitHelper.getService().loadNewsListData(1, pageIndex, 10);
        HttpUtils.request(newsListData, listener);
    }
}
