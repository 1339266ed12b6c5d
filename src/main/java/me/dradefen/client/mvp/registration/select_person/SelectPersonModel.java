/*
 * Requests the patient list through the Retrofit service with headers from SignatureUtil, and
 * passes the success result or the error with its message to the caller's listener.
 */
package me.dradefen.client.mvp.registration.select_person;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.SelectPersonResp;
import me.dradefen.client.util.SignatureUtil;

public class SelectPersonModel extends MvpModel {

  /**
   * Static, so the presenter's call through its mModel instance needs no model state.
   */
  public static void selectPerson(HttpUtils.OnResultListener<SelectPersonResp> listener) {
    Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
    Single<SelectPersonResp> loginObservable = RetrofitHelper.getService().selectPerson(headersMap);
    // The wrapper listener forwards both outcomes unchanged, the Throwable included, so what the
    // caller sees depends only on HttpUtils.request.
    HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<SelectPersonResp>() {
      @Override
      public void onSuccess(SelectPersonResp uploadFileResp) {
        listener.onSuccess(uploadFileResp);
      }

      @Override
      public void onError(Throwable error, String msg) {
        listener.onError(error, msg);
      }
    });
  }


}
