/*
 * Presenter for the health services tab. It builds each request itself through RetrofitHelper with
 * headers from SignatureUtil and reports results to FindServiceFragment. Both requests treat code
 * 1 as success.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.AbroadHospitalRespV2;
import me.dradefen.client.entity.resp.v2.KfzResp;
import me.dradefen.client.mvp.v2.fragment.v2_helth.HealthAppContract;
import me.dradefen.client.mvp.v2.fragment.v2_helth.HealthAppHttpModel;
import me.dradefen.client.util.SignatureUtil;

public class FindServicePresenter extends MvpPresenter<HealthAppHttpModel, FindServiceFragment> implements HealthAppContract.Presenter {

    @Override
    public void getAbroadHospital() {

        // Headers are made with no request object, since getAbroadHospitalV2 takes only the header
        // map.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<AbroadHospitalRespV2> observable = RetrofitHelper.getService().getAbroadHospitalV2(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<AbroadHospitalRespV2>() {
            @Override
            public void onSuccess(AbroadHospitalRespV2 data) {
                // A null reply, or one with a code other than 1, is dropped with no callback, so
                // the tile tap has no visible effect.
                if (data != null && data.getCode() == 1) {
                    getIView().getAbroadHospitalSuccess(data);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                getIView().getAbroadHospitalErro(msg);
            }
        });

    }

    @Override
    public void getKfz(int type) {

        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<KfzResp> observable = RetrofitHelper.getService().getKfzUrl(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<KfzResp>() {
            @Override
            public void onSuccess(KfzResp data) {
                // Unlike getAbroadHospital, a code other than 1 here sends a request-failed
                // message to getKfzErro. type is passed through unchanged to select the list
                // entry.
                if (data != null && data.getCode() == 1) {
                    getIView().getKfzSuccess(data, type);
                } else {
                    getIView().getKfzErro("请求失败");
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                getIView().getKfzErro(msg);
            }
        });
    }
}
