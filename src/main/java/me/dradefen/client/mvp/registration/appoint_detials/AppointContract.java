/*
 * Declares the appointment-details screen's contract: the presenter uploads a list of files and
 * submits a registration request, and the view gets a success or an error callback for each.
 */
package me.dradefen.client.mvp.registration.appoint_detials;

import java.io.File;
import java.util.List;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.AddRegistrationReq;
import me.dradefen.client.entity.resp.AddRegistrationResp;
import me.dradefen.client.entity.resp.RegistrationImgResp;

public class AppointContract {

    interface View extends BaseView {

        void getUpdateSuccess(RegistrationImgResp resp);

        /**
         * Unlike the registration error callback, this one also receives the Throwable.
         */
        void getUpdateError(Throwable error, String msg);

        void addRegistrationSuccess(AddRegistrationResp resp);

        void addRegistrationErrro(String msg);
    }

    interface Presenter extends BasePresenter {

        void uploadPhoto(List<File> list);

        void addRegistration(AddRegistrationReq req);
    }
}
