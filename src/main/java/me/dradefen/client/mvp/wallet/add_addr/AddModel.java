/*
 * Sends an address update request to the server with headers signed from the request object, then
 * relays success or failure to the caller's listener unchanged.
 */
package me.dradefen.client.mvp.wallet.add_addr;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class AddModel extends MvpModel {
  public void getAddAddr(UpdateAllReq req, final HttpUtils.OnResultListener<BaseResp> listener) {
    Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
    Single<BaseResp> loginObservable = RetrofitHelper.getService().postUpdateAll(req, headersMap);
    // The wrapping listener adds nothing, so callers see exactly what HttpUtils reports, including
    // the Throwable on error.
    HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
      @Override
      public void onSuccess(BaseResp baseResp) {
        listener.onSuccess(baseResp);
      }

      @Override
      public void onError(Throwable e, String msg) {
        listener.onError(e, msg);
      }
    });
  }
}
