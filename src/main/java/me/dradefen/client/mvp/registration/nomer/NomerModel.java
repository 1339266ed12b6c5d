/*
 * Requests hospitals for the given value through the shared Retrofit service, with signature
 * headers built from a null argument. It relays the success response, or the error with its
 * message, unchanged to the caller's listener.
 */
package me.dradefen.client.mvp.registration.nomer;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.SelectHospitalResp;
import me.dradefen.client.util.SignatureUtil;

public class NomerModel extends MvpModel {

    /**
     * Static and stateless, so the presenter can call it through its model reference.
     */
    public static void getHospital(String rep, HttpUtils.OnResultListener<SelectHospitalResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<SelectHospitalResp> loginObservable = RetrofitHelper.getService().getHospital(rep, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<SelectHospitalResp>() {
            @Override
            public void onSuccess(SelectHospitalResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

}
