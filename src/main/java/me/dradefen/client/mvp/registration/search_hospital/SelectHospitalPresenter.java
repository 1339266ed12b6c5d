/*
 * Asks the model for the hospitals of one area and passes the asynchronous result on to the
 * attached view: the whole response on success, or just the message on error.
 */
package me.dradefen.client.mvp.registration.search_hospital;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.HaimaHospitalResp;

public class SelectHospitalPresenter extends MvpPresenter<SelectHospitalModel, SelectHospitalContract.View> implements SelectHospitalContract.Presenter {


    @Override
    public void getHospitals(String areaId) {
        // Each callback checks getIView() first, so a result that arrives while no view is
        // attached is dropped instead of being passed to null.
        mModel.getHaimaHospital(areaId, new HttpUtils.OnResultListener<HaimaHospitalResp>() {
            @Override
            public void onSuccess(HaimaHospitalResp resp) {
                if (getIView() != null) {
                    getIView().getHospitalsSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getHospitalsError(msg);
                }
            }
        });
    }
}
