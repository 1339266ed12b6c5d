/*
 * Pairs the address screen with its presenter: the presenter takes an update request, and the view
 * receives either the response or an error message.
 */
package me.dradefen.client.mvp.wallet.add_addr;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class AddAddrContract {

  interface Presenter extends BasePresenter {

    void getAddAddr(UpdateAllReq addrReq);
  }


  public interface View extends BaseView {

    void addAddrSuccess(BaseResp addrResp);

    void addAddrError(String msg);
  }
}
