/*
 * Sends the two bracelet requests behind the device list screen. One asks whether a device UUID is
 * already bound, and the other binds a UUID with an activation code and a name. Each method fills
 * a request object, derives a signed header map from it with SignatureUtil, and gets a Single from
 * the Retrofit service. It then passes that Single to HttpUtils.request and forwards the result
 * unchanged to the caller's listener. No state is kept between calls.
 */
package me.dradefen.client.mvp.device.bracelet.list;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.BraceletBindReq;
import me.dradefen.client.entity.req.BraceletIsBindReq;
import me.dradefen.client.entity.resp.BraceletIsBindResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class BraceletListModel extends MvpModel {
    //检查手环绑定状态
    public void getBindStatus(String deviceUUID, final HttpUtils.OnResultListener<BraceletIsBindResp> listener) {
        BraceletIsBindReq req = new BraceletIsBindReq();
        // The device type is always sent as the string "1" in both requests of this model.
        req.setDevice_type("1");
        req.setDevice_uuid(deviceUUID);
        // The headers are derived from the filled request, so every field is set before this line;
        // keep that order when adding fields.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BraceletIsBindResp> loginObservable = RetrofitHelper.getService().deviceIsBind(req, headersMap);
        // The wrapper only relays the result, so the caller sees exactly what HttpUtils reports,
        // on success or on error.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BraceletIsBindResp>() {
            @Override
            public void onSuccess(BraceletIsBindResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    //绑定后台
    public void bindBracelet(String deviceUUID, String activationCode, String deviceName, final HttpUtils.OnResultListener<BaseResp> listener) {
        BraceletBindReq req = new BraceletBindReq();
        req.setDevice_type("1");
        req.setDevice_uuid(deviceUUID);
        req.setDevice_name(deviceName);
        req.setActivation_code(activationCode);
        // Same order as above: every request field is set before the header map is computed.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().bindDevice(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
