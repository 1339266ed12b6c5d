/*
 * Fetches the airport city list as a Single from the Retrofit service and hands it to
 * HttpUtils.request, which reports the outcome to the given listener. SignatureUtil gets null for
 * the headers because loadAirport sends no request object.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.city;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.v2.AirportResp;
import me.dradefen.client.util.SignatureUtil;

public class AirportCityModel extends MvpModel {
    public void loadData(HttpUtils.OnResultListener<AirportResp> onResultListener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<AirportResp> loginObservable = RetrofitHelper.getService().loadAirport(headersMap);
        HttpUtils.request(loginObservable, onResultListener);
    }
}
