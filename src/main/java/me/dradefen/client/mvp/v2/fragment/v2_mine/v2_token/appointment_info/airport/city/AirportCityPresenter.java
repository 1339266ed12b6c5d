/*
 * Runs the airport city load through AirportCityModel and passes the outcome to the attached view.
 * Success hands the whole response to loadDataSuccess, and failure hands only the message to
 * loadError.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.city;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.AirportResp;

public class AirportCityPresenter extends MvpPresenter<AirportCityModel, AirportCityActivity> implements AirportCityContract.Presenter {
    @Override
    public void loadData() {
        mModel.loadData(new HttpUtils.OnResultListener<AirportResp>() {
            @Override
            public void onSuccess(AirportResp airportResp) {
                // When getIView returns null, the response is dropped instead of delivered.
                if (getIView() != null){
                    getIView().loadDataSuccess(airportResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null){
                    getIView().loadError(msg);
                }
            }
        });
    }


}
