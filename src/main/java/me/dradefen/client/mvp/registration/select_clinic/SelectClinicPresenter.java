/*
 * Asks the model for the departments of one hospital and passes the asynchronous result on to the
 * attached view: the full response on success, or only the message on error.
 */
package me.dradefen.client.mvp.registration.select_clinic;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.HaimaClinicResp;

public class SelectClinicPresenter extends MvpPresenter<SelectClinicModel, SelectClinicContract.View> implements SelectClinicContract.Presenter {


    @Override
    public void getClinicList(String hospitalId) {
        // Both callbacks check getIView() first, so a response that arrives while no view is
        // attached is dropped.
        mModel.getHaimaClinic(hospitalId, new HttpUtils.OnResultListener<HaimaClinicResp>() {
            @Override
            public void onSuccess(HaimaClinicResp resp) {
                if (getIView() != null) {
                    getIView().getClinicListSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getClinicListError(msg);
                }
            }
        });
    }
}
