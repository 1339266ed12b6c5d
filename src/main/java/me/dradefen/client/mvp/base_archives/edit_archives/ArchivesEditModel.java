/*
 * Sends an edited base archive to the server. The request object yields the header map, the same
 * object becomes the body of the service's putArchives_v1 call, and HttpUtils.request runs that
 * Single and reports the result to the listener.
 */
package me.dradefen.client.mvp.base_archives.edit_archives;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.BaseMvpModel;
import me.dradefen.client.entity.req.BaseArchivesReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

//保存基本档案
public class ArchivesEditModel extends BaseMvpModel {

    public void saveArchves(BaseArchivesReq req, HttpUtils.OnResultListener<BaseResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().putArchives_v1(req, headersMap);
        HttpUtils.request(observable, listener);
    }
}
