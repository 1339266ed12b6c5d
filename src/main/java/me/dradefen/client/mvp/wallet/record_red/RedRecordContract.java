/*
 * Pairs the presenter call that starts a red-packet record request with the view callbacks it ends
 * in: getRedRecord leads to either redRecordSuccess or redRecordError.
 */
package me.dradefen.client.mvp.wallet.record_red;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.RedPacketListResp;

public class RedRecordContract {

    public interface View extends BaseView {

        void redRecordSuccess(RedPacketListResp listResp);

        void redRecordError(String msg);
    }

    interface Presenter extends BasePresenter {

        /*获取红包记录*/
        void getRedRecord(int redPacketListReq, int page, int pageSize);


    }
}
