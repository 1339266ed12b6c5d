/*
 * Loads the archive record by building the header map with getHeadersMap(null), getting a Single
 * from the Retrofit service, and running it through HttpUtils.request.
 */
package me.dradefen.client.mvp.base_archives.archives_detials;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.DetialsArchivesResp;

public class DetialsArchivesEditModel extends MvpModel {

    public  void getArchives(HttpUtils.OnResultListener<DetialsArchivesResp> listener ) {
        Map<String, String> headersMap = getHeadersMap(null);
        Single<DetialsArchivesResp> loginObservable = RetrofitHelper.getService().getArchives(headersMap);
        // The inner listener only relays, so the caller receives the same response, or the same
        // throwable and message. listener is dereferenced in both callbacks and must not be null.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<DetialsArchivesResp>() {
            @Override
            public void onSuccess(DetialsArchivesResp resp) {

                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                listener.onError(e, errorMsg);
            }
        });
    }

}
