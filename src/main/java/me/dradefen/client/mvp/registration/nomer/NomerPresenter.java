/*
 * Forwards selectHosiptal's city id to NomerModel.getHospital and hands the outcome to the
 * attached view, passing only the message on failure.
 */
package me.dradefen.client.mvp.registration.nomer;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.SelectHospitalResp;

public class NomerPresenter extends MvpPresenter<NomerModel, NomerContract.View> implements NomerContract.Presenter {
    @Override
    public void selectHosiptal(String cityId) {
        NomerModel mModel = this.mModel;
        mModel.getHospital(cityId, new HttpUtils.OnResultListener<SelectHospitalResp>() {
            @Override
            public void onSuccess(SelectHospitalResp resp) {
                // A response can arrive when there is no view to receive it; when getIView()
                // returns null, the result is dropped.
                if (getIView() != null) {
                    getIView().getHospitalSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getHospitalError(msg);
                }
            }
        });
    }
}
