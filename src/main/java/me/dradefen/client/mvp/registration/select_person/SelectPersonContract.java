/*
 * Ties the patient-list load together: the presenter's selectPerson reports back through
 * selectPersonSuccess with the response or through selectPersonError with a message.
 */
package me.dradefen.client.mvp.registration.select_person;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.SelectPersonResp;

public class SelectPersonContract {

  interface View extends BaseView {

    void selectPersonSuccess(SelectPersonResp resp);

    void selectPersonError(String msg);
  }

  interface Presenter extends BasePresenter {

    void selectPerson();
  }
}
