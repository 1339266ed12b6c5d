/*
 * Passes the address update request to AddModel and reports the outcome to the view, giving it the
 * full response on success and only the message on error. Both callbacks check for an attached
 * view first, so a response that arrives after the view is gone is dropped.
 */
package me.dradefen.client.mvp.wallet.add_addr;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class AddPresenter extends MvpPresenter<AddModel, AddAddrContract.View> implements AddAddrContract.Presenter {

  @Override
  public void getAddAddr(UpdateAllReq addrReq) {
    mModel.getAddAddr(addrReq, new HttpUtils.OnResultListener<BaseResp>() {
      @Override
      public void onSuccess(BaseResp baseResp) {
        if (getIView() != null) {
          getIView().addAddrSuccess(baseResp);
        }
      }

      @Override
      public void onError(Throwable e, String msg) {
        if (getIView() != null) {
          getIView().addAddrError(msg);
        }
      }
    });
  }
}
