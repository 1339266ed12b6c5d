/*
 * Wraps four server calls for the hospital search screen: keyword search, loading the keyword
 * history, deleting one keyword and deleting all of them. Each call builds headers with
 * SignatureUtil.getHeadersMap(null), gets a Single from the Retrofit service, runs it with
 * HttpUtils.request and passes success or error to the caller's listener unchanged. The methods
 * are static, and SearchPresenter reaches them through its mModel reference, which Java allows for
 * static members.
 */
package me.dradefen.client.mvp.registration.search_hospital;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.DeleteHistoryResp;
import me.dradefen.client.entity.resp.HistoryDataResp;
import me.dradefen.client.entity.resp.SearchHospitalResp;
import me.dradefen.client.util.SignatureUtil;

public class SearchModel extends MvpModel{

    /**
     * The key goes to the service as given. Blank input is filtered by the activity before it gets
     * here.
     */
    public static void searchHospital(String key, HttpUtils.OnResultListener<SearchHospitalResp> listener) {
        // Headers are built fresh on every call, so each request gets its own signed header set.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<SearchHospitalResp> loginObservable = RetrofitHelper.getService().searchHospital(key,headersMap);
        // The wrapper forwards without changing anything, so a null listener would only fail when
        // a response arrives.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<SearchHospitalResp>() {
            @Override
            public void onSuccess(SearchHospitalResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    /**
     * Takes no key, so the service works out whose history to return from the signed headers
     * alone.
     */
    public static void historyData(HttpUtils.OnResultListener<HistoryDataResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<HistoryDataResp> loginObservable = RetrofitHelper.getService().historyData(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<HistoryDataResp>() {
            @Override
            public void onSuccess(HistoryDataResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    /**
     * The key is the stored keyword text taken from the history row.
     */
    public static void deleteHistory(String key,HttpUtils.OnResultListener<DeleteHistoryResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<DeleteHistoryResp> loginObservable = RetrofitHelper.getService().deleteHistory(key,headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<DeleteHistoryResp>() {
            @Override
            public void onSuccess(DeleteHistoryResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    /**
     * Calls the deleteHistory overload that takes only headers, so no keyword is sent.
     */
    public static void deleteHistoryAll(HttpUtils.OnResultListener<DeleteHistoryResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<DeleteHistoryResp> loginObservable = RetrofitHelper.getService().deleteHistory(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<DeleteHistoryResp>() {
            @Override
            public void onSuccess(DeleteHistoryResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
