/*
 * Fetches the city, hospital and department lists for the choice screen. Each method builds its
 * request, gets headers from SignatureUtil, calls the Retrofit service, and hands the resulting
 * Single to HttpUtils.request. A listener then forwards the response or error message to the view.
 * Results are delivered only while a view is attached, so a response that arrives after getIView
 * returns null is dropped.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg.choice;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.RegistrantionReq;
import me.dradefen.client.entity.resp.v2.RegistrationCityResp;
import me.dradefen.client.entity.resp.v2.RegistrationDepartmentResp;
import me.dradefen.client.entity.resp.v2.RegistrationHospitalResp;
import me.dradefen.client.util.SignatureUtil;

public class RegistrationChoicePresenter extends MvpPresenter<RegistrationChoiceModel, RegistrationChoiceActivity> implements RegistrationChoiceContract.Presenter {
    @Override
    public void loadCity() {
        // The city query sends no request body, so headers are derived from null; the other two
        // loads derive them from the request object they send.
        Map<String, String> headers = SignatureUtil.getHeadersMap(null);
        Single<RegistrationCityResp> loginObservable = RetrofitHelper.getService().queryRegistrationCity(headers);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<RegistrationCityResp>() {
            @Override
            public void onSuccess(RegistrationCityResp response) {
                // Skips delivery when no view is attached, for example after the screen has gone.
                if (getIView() != null) {
                    getIView().onCitySuccess(response);
                }
            }

            @Override
            public void onError(Throwable error, String message) {
                if (getIView() != null) {
                    getIView().onError(message);
                }
            }

        });
    }

    @Override
    public void loadHospital(String cityId) {
        // The request carries only city_id; its other fields stay unset.
        RegistrantionReq req = new RegistrantionReq();
        req.setCity_id(cityId);
        // Headers are derived from the same req that is sent, after its id has been set.
        Map<String, String> headers = SignatureUtil.getHeadersMap(req);
        Single<RegistrationHospitalResp> loginObservable = RetrofitHelper.getService().queryRegistrationHospital(req, headers);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<RegistrationHospitalResp>() {
            @Override
            public void onSuccess(RegistrationHospitalResp response) {
                if (getIView() != null) {
                    getIView().onHospitalSuccess(response);
                }
            }

            @Override
            public void onError(Throwable error, String message) {
                if (getIView() != null) {
                    getIView().onError(message);
                }
            }

        });
    }

    @Override
    public void loadDepartment(String hospitalId) {
        RegistrantionReq req = new RegistrantionReq();
        // Mirrors loadHospital, but the request carries only hospital_id, taken from the clicked
        // hospital item.
        req.setHospital_id(hospitalId);
        Map<String, String> headers = SignatureUtil.getHeadersMap(req);
        Single<RegistrationDepartmentResp> loginObservable = RetrofitHelper.getService().queryRegistrationDepartment(req, headers);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<RegistrationDepartmentResp>() {
            @Override
            public void onSuccess(RegistrationDepartmentResp response) {
                if (getIView() != null) {
                    getIView().onDepartmentSuccess(response);
                }
            }

            @Override
            public void onError(Throwable error, String message) {
                // The view shows this message as a toast and keeps its current list.
                if (getIView() != null) {
                    getIView().onError(message);
                }
            }

        });
    }
}
