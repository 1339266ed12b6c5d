/*
 * Loads the city list through HealthCityModel and forwards the outcome to the activity, as
 * loadDataSuccess with the whole response or loadError with the message.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.city;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.HealCityResp;

public class HealthCityPresenter extends MvpPresenter<HealthCityModel, HealthCityActivity> implements HealthCityContract.Presenter {


    @Override
    public void loadData() {
        mModel.loadData(new HttpUtils.OnResultListener<HealCityResp>() {
            @Override
            public void onSuccess(HealCityResp resp) {
                // getIView() can return null when the response arrives; in that case the result is
                // dropped rather than delivered.
                if (getIView() != null) {
                    getIView().loadDataSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().loadError(msg);
                }
            }
        });
    }
}
