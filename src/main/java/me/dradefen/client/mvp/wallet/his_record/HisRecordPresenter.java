/*
 * Connects the HisRecord view to HisRecordModel. It forwards the request and hands the response or
 * error to the attached view.
 */
package me.dradefen.client.mvp.wallet.his_record;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.HisRecordReq;
import me.dradefen.client.entity.resp.HisRecordResp;

public class HisRecordPresenter extends MvpPresenter<HisRecordModel, HisRecordContract.View>
        implements HisRecordContract.Presenter  {
    @Override
    public void getHisrecord(HisRecordReq recordReq) {
        mModel.getHisRecord(recordReq, new HttpUtils.OnResultListener<HisRecordResp>() {
            @Override
            public void onSuccess(HisRecordResp recordResp) {
                // Skips the callback when no view is attached, because the response may arrive
                // after the screen has gone.
                if (getIView() != null) {
                    getIView().hisRecordSuccess(recordResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    // Only the message reaches the view. The Throwable is not passed on.
                    getIView().hisRecordError(msg);
                }
            }
        });
    }
}
