/*
 * Starts the model's patient-list request and hands the result to the attached view. A result is
 * dropped when getIView() returns null at the moment it arrives.
 */
package me.dradefen.client.mvp.registration.select_person;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.SelectPersonResp;

public class SelectPersonPresenter extends MvpPresenter<SelectPersonModel, SelectPersonContract.View> implements SelectPersonContract.Presenter {


  @Override
  public void selectPerson() {
    mModel.selectPerson(new HttpUtils.OnResultListener<SelectPersonResp>() {

      @Override
      public void onSuccess(SelectPersonResp resp) {
        // Checked inside each callback, because the view present when the request started may be
        // gone by the time the response arrives.
        if (getIView() != null) {
          getIView().selectPersonSuccess(resp);
        }
      }

      @Override
      public void onError(Throwable error, String msg) {
        if (getIView() != null) {
          // Only the message reaches the view; the Throwable stops here.
          getIView().selectPersonError(msg);
        }
      }
    });
  }


}
