/*
 * Sends an archives update to the server, with headers built from the same request, and hands the
 * response to the caller's listener.
 */
package me.dradefen.client.mvp.tianyi.editBase;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.BaseMvpModel;
import me.dradefen.client.entity.req.ArchivesReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

//保存基本档案
public class ArchivesEditBaseModel extends BaseMvpModel {

    public void saveArchves(ArchivesReq req, HttpUtils.OnResultListener<BaseResp> listener) {
        // The header map is computed from req itself, so req must be fully filled before this
        // call.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        // Only builds the Single; HttpUtils.request below sends it and reports the result to the
        // listener.
        Single<BaseResp> observable = RetrofitHelper.getService().putArchives(req, headersMap);
        HttpUtils.request(observable, listener);
    }
}
