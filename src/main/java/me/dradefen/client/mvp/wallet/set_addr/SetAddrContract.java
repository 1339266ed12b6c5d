/*
 * Pairs the presenter call, which takes an UpdateAllReq, with the two view callbacks. Exactly one
 * callback receives either the server response or an error message.
 */
package me.dradefen.client.mvp.wallet.set_addr;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class SetAddrContract {
    interface Presenter extends BasePresenter {
        void getSetAddr(UpdateAllReq addrReq);
    }

    public interface View extends BaseView {
        void setAddrSuccess(BaseResp selectAddrResp);
        void setAddrError(String msg);
    }
}
