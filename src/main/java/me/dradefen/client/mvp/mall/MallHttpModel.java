/*
 * Fetches the shop entry data. It builds request headers with SignatureUtil.getHeadersMap(null),
 * asks the Retrofit service for getMall, and passes the Single to HttpUtils.request, which reports
 * the outcome to the listener.
 */
package me.dradefen.client.mvp.mall;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.MallResp;
import me.dradefen.client.util.SignatureUtil;

//商城页面接口
public class MallHttpModel extends MvpModel {

    public void getMallUrl(HttpUtils.OnResultListener<MallResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<MallResp> observable = RetrofitHelper.getService().getMall(headersMap);
        HttpUtils.request(observable, listener);
    }
}
