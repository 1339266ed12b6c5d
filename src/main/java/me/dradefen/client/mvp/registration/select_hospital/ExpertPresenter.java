/*
 * Relays the view's two list requests to ExpertModel and hands each outcome back through the same
 * two view callbacks, so the view cannot tell a default result from a hot one. Results reach the
 * view only when getIView() is non-null at callback time.
 */
package me.dradefen.client.mvp.registration.select_hospital;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.HaimaHospitalResp;

public class ExpertPresenter extends MvpPresenter<ExpertModel, ExpertContract.View> implements ExpertContract.Presenter {

    @Override
    public void getHospitals(String cityId) {
        mModel.getHaimaHospital(cityId, new HttpUtils.OnResultListener<HaimaHospitalResp>() {
            @Override
            public void onSuccess(HaimaHospitalResp resp) {
                // The response arrives later; checking the view here drops the result instead of
                // calling through a null view.
                if (getIView() != null)
                    getIView().getHospitalsSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().getHospitalsError(msg);
            }
        });
    }

    @Override
    public void getHotHospitals(String cityId) {
        mModel.getHaimaHospitalHot(cityId, new HttpUtils.OnResultListener<HaimaHospitalResp>() {
            @Override
            public void onSuccess(HaimaHospitalResp resp) {
                if (getIView() != null)
                    getIView().getHospitalsSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Only the message is passed on; the Throwable is dropped.
                if (getIView() != null)
                    getIView().getHospitalsError(msg);
            }
        });
    }
}
