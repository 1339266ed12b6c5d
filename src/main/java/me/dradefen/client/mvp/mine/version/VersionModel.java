/*
 * Requests one page of version history. Headers come from SignatureUtil.getHeadersMap(null), and
 * the Single from the Retrofit service is handed to HttpUtils.request, which reports to the
 * listener.
 */
package me.dradefen.client.mvp.mine.version;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.BaseMvpModel;
import me.dradefen.client.entity.resp.VersionListResp;
import me.dradefen.client.util.SignatureUtil;

//版本记录
public class VersionModel extends BaseMvpModel {

    public void getVersionList(int page, int pageSize, HttpUtils.OnResultListener<VersionListResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // pageSize is sent as a string while page stays an int, matching the service method's
        // parameters.
        Single<VersionListResp> observable = RetrofitHelper.getService().getVersionList(page, String.valueOf(pageSize), headersMap);
        HttpUtils.request(observable, listener);
    }
}
