/*
 * Fetches the hospitals for an area id from the server. It builds signed headers with
 * SignatureUtil, gets a Single from the Retrofit service and runs it through HttpUtils.request,
 * passing success or error to the caller's listener unchanged. Unlike SearchModel's methods, this
 * one is an instance method with package access, so callers need a model instance in the same
 * package.
 */
package me.dradefen.client.mvp.registration.search_hospital;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.HaimaHospitalResp;
import me.dradefen.client.util.SignatureUtil;

public class SelectHospitalModel extends MvpModel {

    /**
     * areaId is passed to the service as given, with no check for null or empty values.
     */
    void getHaimaHospital(String areaId, HttpUtils.OnResultListener<HaimaHospitalResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<HaimaHospitalResp> loginObservable =
                RetrofitHelper.getService().getHaimaHospital(areaId,headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<HaimaHospitalResp>() {
            @Override
            public void onSuccess(HaimaHospitalResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
