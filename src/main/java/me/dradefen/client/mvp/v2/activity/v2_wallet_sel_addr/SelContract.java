/*
 * MVP contract for the address selection screen. The presenter offers three requests: load the
 * address list, delete an address and add an address. Each has a success and an error callback on
 * the view. The error callbacks receive only a message string.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_sel_addr;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.v2.DrawingsAddAddrReq;
import me.dradefen.client.entity.req.v2.DrawingsDeleteAddrReq;
import me.dradefen.client.entity.resp.DrawingsAddressListResp;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class SelContract {
    interface Presenter extends BasePresenter {

        /**
         * Takes no page or tab argument; callers in DrawingListAddrActivity track paging in their
         * own fields.
         */
        void getAddrListAddr();

        void deleteAddr(DrawingsDeleteAddrReq req);

        void getAddAddr(DrawingsAddAddrReq drawingsAddAddrReq);
    }

    public interface View extends BaseView {

        void getAddrListSuccess(DrawingsAddressListResp addrResp);

        void getAddrListError(String msg);

        void delectAddrSuccess(BaseResp baseResp);

        void delectAddrError(String msg);

        /**
         * DrawingListAddrActivity treats code 1 as a message to show and code 0 as success that
         * reloads the list.
         */
        void addAddrSuccess(BaseResp addrResp);

        void addAddrError(String msg);
    }
}
