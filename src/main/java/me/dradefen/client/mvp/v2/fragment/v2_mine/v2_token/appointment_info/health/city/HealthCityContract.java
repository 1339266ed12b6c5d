/*
 * Declares the city screen contract: one presenter call loads the city and hospital data, and the
 * view receives either the full response or an error message.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.city;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.HealCityResp;

public class HealthCityContract {

    interface Presenter extends BasePresenter {
        void loadData();
    }


    public interface View extends BaseView {

        void loadDataSuccess(HealCityResp resp);

        void loadError(String msg);
    }
}
