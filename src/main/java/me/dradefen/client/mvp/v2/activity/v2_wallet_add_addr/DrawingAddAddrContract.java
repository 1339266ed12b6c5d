/*
 * Lists the callbacks the address screen receives for add and update results, and the add call its
 * presenter exposes. updateAddAddr is not declared here, so it can only be reached through the
 * concrete DrawingAddPresenter.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_add_addr;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.v2.DrawingsAddAddrReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class DrawingAddAddrContract {
    public interface View extends BaseView {
        void addAddrSuccess(BaseResp addrResp);
        void addAddrError(String msg);

        void updateAddrSuccess(BaseResp baseResp);

        void updateAddrErro(String msg);
    }

    interface Presenter extends BasePresenter {
        void getAddAddr(DrawingsAddAddrReq addrReq);
    }

}
