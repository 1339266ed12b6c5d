/*
 * Fetches one page of booking records: headers are signed from the page request, and the call runs
 * through HttpUtils, which reports to the given listener.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_record;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.resp.v2.AidxRecordResp;
import me.dradefen.client.util.SignatureUtil;

public class TokenRecordModel extends MvpModel {

    public TokenRecordModel() {
    }

    public void loadRecordList(PageBean pageBean, HttpUtils.OnResultListener<AidxRecordResp> resultListener) {


        // Signing uses the same PageBean that is sent, so page_index and page_size must be set
        // before this call.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(pageBean);

        Single<AidxRecordResp> aidxRecord = RetrofitHelper.getService().loadTokenRecordList(pageBean, headersMap);

        //***************************************请求API******************************************
        HttpUtils.request(aidxRecord, resultListener);
    }

}
