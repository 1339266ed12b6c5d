/*
 * Declares the callbacks for loading the hospitals of one area: the presenter requests them by
 * area id, and the view receives the response or an error message.
 */
package me.dradefen.client.mvp.registration.search_hospital;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.HaimaHospitalResp;

public class SelectHospitalContract {

    public interface View extends BaseView {
        void getHospitalsSuccess(HaimaHospitalResp resp);
        void getHospitalsError(String msg);
    }

    interface Presenter extends BasePresenter {
        void getHospitals(String areaId);
    }
}
