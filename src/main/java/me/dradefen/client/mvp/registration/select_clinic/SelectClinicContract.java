/*
 * Declares the calls between the department picker's presenter and its view: the presenter loads
 * departments for a hospital id, and the view receives either the response or an error message.
 */
package me.dradefen.client.mvp.registration.select_clinic;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.HaimaClinicResp;

public class SelectClinicContract {
    interface Presenter extends BasePresenter {
        /**
         * 获取诊室列表
         */
        void getClinicList(String hospitalId);
    }

    public interface View extends BaseView {
        void getClinicListSuccess(HaimaClinicResp resp);

        void getClinicListError(String msg);
    }
}
