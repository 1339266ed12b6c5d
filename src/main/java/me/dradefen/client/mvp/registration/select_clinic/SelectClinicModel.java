/*
 * Fetches a hospital's departments through the Retrofit service, using headers built by
 * SignatureUtil, and passes the outcome to the caller's listener.
 */
package me.dradefen.client.mvp.registration.select_clinic;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.HaimaClinicResp;
import me.dradefen.client.util.SignatureUtil;

public class SelectClinicModel extends MvpModel {

    /**
     * Package-private, so only classes in this package, such as SelectClinicPresenter, can call
     * it.
     */
    void getHaimaClinic(String hospitalId, HttpUtils.OnResultListener<HaimaClinicResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<HaimaClinicResp> loginObservable = RetrofitHelper.getService().getHaimaClinic(hospitalId, headersMap);
        // HttpUtils.request is given the Single; the inner listener passes success and error to
        // the caller's listener unchanged.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<HaimaClinicResp>() {
            @Override
            public void onSuccess(HaimaClinicResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
