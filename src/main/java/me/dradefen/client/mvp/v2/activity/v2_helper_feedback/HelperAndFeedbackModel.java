/*
 * Fetches the Q&A list. It builds signed request headers via SignatureUtil from a bare Object,
 * creates the Retrofit Single, and hands it to HttpUtils.request, which delivers the outcome to
 * the listener passed in.
 */
package me.dradefen.client.mvp.v2.activity.v2_helper_feedback;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.v2.QAListResp;
import me.dradefen.client.util.SignatureUtil;

public class HelperAndFeedbackModel extends MvpModel{
    public void loadQAListData(HttpUtils.OnResultListener listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(new Object());

        Single<QAListResp> qaList = RetrofitHelper.getService().queryQAList(headersMap);
        HttpUtils.request(qaList, listener);
    }
}
