/*
 * Fetches news detail for a categories and id pair, attaching the header map built by
 * SignatureUtil, and hands the resulting Single to HttpUtils, which reports the outcome to the
 * listener.
 */
package me.dradefen.client.mvp.web;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.NewsDetailResp;
import me.dradefen.client.util.SignatureUtil;

public class CommonWebModel extends MvpModel {

    public static void getDetail(int categories, int id, HttpUtils.OnResultListener<NewsDetailResp> listener) {
        Map<String, String> params = SignatureUtil.getHeadersMap(null);
        Single<NewsDetailResp> observable = RetrofitHelper.getService().newsDetail(categories, id, params);
        HttpUtils.request(observable, listener);
    }


}
