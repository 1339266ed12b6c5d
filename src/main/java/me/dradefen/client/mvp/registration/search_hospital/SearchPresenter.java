/*
 * Turns each presenter request into the matching SearchModel call and routes the reply to the
 * matching view callback. Every reply checks getIView() != null first, so a response arriving with
 * no view attached is dropped. Error callbacks pass only the message text and discard the
 * Throwable.
 */
package me.dradefen.client.mvp.registration.search_hospital;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.DeleteHistoryResp;
import me.dradefen.client.entity.resp.HistoryDataResp;
import me.dradefen.client.entity.resp.SearchHospitalResp;

public class SearchPresenter extends MvpPresenter<SearchModel, SearchContract.View>
        implements SearchContract.Presenter {
    @Override
    public void searchHospital(String key) {
        // mModel.searchHospital is static, so the call goes through the class whatever mModel
        // holds.
        mModel.searchHospital(key, new HttpUtils.OnResultListener<SearchHospitalResp>() {
            @Override
            public void onSuccess(SearchHospitalResp searchHospitalResp) {
                if (getIView() != null){
                    getIView().searchSuccess(searchHospitalResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null){
                    getIView().searchError(msg);
                }
            }
        });
    }

    @Override
    public void historyData() {
        mModel.historyData(new HttpUtils.OnResultListener<HistoryDataResp>() {
            @Override
            public void onSuccess(HistoryDataResp resp) {
                if (getIView() != null){
                    getIView().historySuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null){
                    getIView().historyError(msg);
                }
            }
        });
    }

    @Override
    public void deleteHistory(String key) {
        mModel.deleteHistory(key, new HttpUtils.OnResultListener<DeleteHistoryResp>() {
            @Override
            public void onSuccess(DeleteHistoryResp resp) {
                if (getIView() != null){
                    getIView().deleteHistorySuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null){
                    getIView().deleteHistoryError(msg);
                }
            }
        });
    }

    @Override
    public void deleteHistory() {
        // The no-argument overload maps to deleteHistoryAll, and its results go to the deleteAll
        // callbacks.
        mModel.deleteHistoryAll(new HttpUtils.OnResultListener<DeleteHistoryResp>() {
            @Override
            public void onSuccess(DeleteHistoryResp resp) {
                if (getIView() != null){
                    getIView().deleteAllSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null){
                    getIView().deleteAllError(msg);
                }
            }
        });
    }
}
