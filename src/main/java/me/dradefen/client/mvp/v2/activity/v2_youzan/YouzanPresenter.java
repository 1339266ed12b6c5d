/*
 * Fetches login info for YouzanActivity. It builds headers with no request object, calls
 * getYouzanLoginInfoV2 on the Retrofit service and lets HttpUtils.request report back. Success
 * reaches the attached view as the full response, failure as just the message.
 */
package me.dradefen.client.mvp.v2.activity.v2_youzan;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.YouzanLoginRespV2;
import me.dradefen.client.util.SignatureUtil;

public class YouzanPresenter extends MvpPresenter<YouzanModel, YouzanContract.View> implements YouzanContract.Presenter {

    @Override
    public void getYouzanLoginInfo() {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<YouzanLoginRespV2> mallResp = RetrofitHelper.getService().getYouzanLoginInfoV2(headersMap);
        HttpUtils.request(mallResp, new HttpUtils.OnResultListener<YouzanLoginRespV2>() {
            @Override
            public void onSuccess(YouzanLoginRespV2 resp) {
                // The view may have detached before the response arrives. In that case the result
                // is dropped rather than passed to it.
                if (getIView() != null) {
                    getIView().getYouzanSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getYouzanErro(msg);

                }
            }
        });
    }
}
