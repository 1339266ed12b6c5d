/*
 * Pairs one presenter action, selectHosiptal with a city id, with the two view callbacks that
 * receive its outcome: the hospital response or an error message.
 */
package me.dradefen.client.mvp.registration.nomer;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.SelectHospitalResp;

public class NomerContract {

    interface View extends BaseView {

        void getHospitalError(String hospi);

        void getHospitalSuccess(SelectHospitalResp resp);
    }

    interface Presenter extends BasePresenter {

        void selectHosiptal(String cityId);
    }
}
