/*
 * Pairs each load request of the presenter with the view callback that answers it: every load ends
 * in its matching success method or in onError with a message.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg.choice;

import me.dradefen.client.entity.resp.v2.RegistrationCityResp;
import me.dradefen.client.entity.resp.v2.RegistrationDepartmentResp;
import me.dradefen.client.entity.resp.v2.RegistrationHospitalResp;

public class RegistrationChoiceContract {

    interface Presenter {
        void loadCity();

        /**
         * The activity passes the area id as a decimal string, e.g. 42 becomes "42".
         */
        void loadHospital(String cityId);

        void loadDepartment(String hospitalId);
    }

    interface View {
        void onCitySuccess(RegistrationCityResp resp);

        void onHospitalSuccess(RegistrationHospitalResp resp);

        void onDepartmentSuccess(RegistrationDepartmentResp resp);

        void onError(String msg);
    }
}
