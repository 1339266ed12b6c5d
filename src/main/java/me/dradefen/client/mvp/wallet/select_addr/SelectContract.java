/*
 * Pairs each presenter request with a success callback and an error callback on the view: loading
 * the address list, deleting an address, and adding or editing one. Presenter is visible only
 * within this package, while View is public.
 */
package me.dradefen.client.mvp.wallet.select_addr;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.DeleteAddrReq;
import me.dradefen.client.entity.req.SelectAddrReq;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.SelectAddrResp;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class SelectContract {
    interface Presenter extends BasePresenter {

      /**
       * Loads one page; the view decides whether to append it or replace its data.
       */
      void getSelectAddr(SelectAddrReq addrReq);

        void delectAddr(DeleteAddrReq addrReq);

        /**
         * Adding or editing reports through addAddrSuccess or addAddrError.
         */
        void getAddAddr(UpdateAllReq addrReq);

    }

    public interface View extends BaseView {


        void selectAddrSuccess(SelectAddrResp addrResp);

        /**
         * Error callbacks receive only a message string, not the underlying Throwable.
         */
        void selectAddrError(String msg);

        void delectAddrSuccess(BaseResp baseResp);

        void delectAddrError(String msg);

        void addAddrSuccess(BaseResp addrResp);

        void addAddrError(String msg);
    }
}
