/*
 * Fetches all cities with their hospitals in one request. Headers are built from null because
 * loadHospital takes no request object. HttpUtils.request then delivers the HealCityResp or the
 * error to the listener.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.city;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.v2.HealCityResp;
import me.dradefen.client.util.SignatureUtil;

public class HealthCityModel extends MvpModel {


    public void loadData(final HttpUtils.OnResultListener<HealCityResp> resultListener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<HealCityResp> loginObservable = RetrofitHelper.getService().loadHospital(headersMap);
        HttpUtils.request(loginObservable, resultListener);
    }

}
