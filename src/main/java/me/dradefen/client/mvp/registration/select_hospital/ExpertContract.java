/*
 * Pairs a presenter that fetches a city's hospitals, in default or hot order, with a view that
 * receives either the response or an error message.
 */
package me.dradefen.client.mvp.registration.select_hospital;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.HaimaHospitalResp;

public class ExpertContract {

    interface Presenter extends BasePresenter {

        void getHospitals(String cityId);

        void getHotHospitals(String cityId);
    }


    public interface View extends BaseView {

        void getHospitalsSuccess(HaimaHospitalResp resp);

        void getHospitalsError(String msg);
    }
}
