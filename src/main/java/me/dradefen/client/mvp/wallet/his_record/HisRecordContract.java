/*
 * Declares the View and Presenter interfaces for the HisRecord screen: the presenter takes a
 * HisRecordReq and reports through the view's success or error callback.
 */
package me.dradefen.client.mvp.wallet.his_record;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.HisRecordReq;
import me.dradefen.client.entity.resp.HisRecordResp;

public class HisRecordContract {
    public interface View extends BaseView {
        void hisRecordSuccess(HisRecordResp recordResp);

        void hisRecordError(String msg);
    }

    interface Presenter extends BasePresenter {
        void getHisrecord(HisRecordReq recordReq);

    }

}
