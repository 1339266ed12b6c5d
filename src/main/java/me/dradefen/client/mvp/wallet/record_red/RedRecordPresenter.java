/*
 * Starts a record request through the model and reports the outcome to the attached view. The
 * report is skipped when getIView() returns null.
 */
package me.dradefen.client.mvp.wallet.record_red;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.RedPacketListResp;

public class RedRecordPresenter extends MvpPresenter<RedRecordModel, RedRecordContract.View>
        implements RedRecordContract.Presenter {

    @Override
    public void getRedRecord(int redPacketListReq, int page, int pageSize) {

        mModel.getRedList(redPacketListReq, page, pageSize, new HttpUtils.OnResultListener<RedPacketListResp>() {

            @Override
            public void onSuccess(RedPacketListResp redPacketListReq) {

                // The view may be gone by the time the response arrives. Without this check the
                // callback would throw a NullPointerException.
                if (getIView() != null) {
                    getIView().redRecordSuccess(redPacketListReq);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {

                // Only the message reaches the view; the Throwable stops here.
                if (getIView() != null) {
                    getIView().redRecordError(msg);
                }
            }

        });
    }
}
