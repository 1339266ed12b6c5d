/*
 * Links the appointment View to AppointModel. Each Presenter method starts a model request and
 * routes its outcome to the matching View callback. Every callback reads getIView() and checks it
 * for null first, so a result that arrives after the view has detached is dropped instead of
 * delivered.
 */
package me.dradefen.client.mvp.registration.appoint_detials;

import java.io.File;
import java.util.List;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.AddRegistrationReq;
import me.dradefen.client.entity.resp.AddRegistrationResp;
import me.dradefen.client.entity.resp.RegistrationImgResp;

public class AppointPresenter extends MvpPresenter<AppointModel, AppointContract.View> implements AppointContract.Presenter {

    @Override
    public void uploadPhoto(List<File> files) {

        // mModel comes from MvpPresenter. The static uploadPhoto is reached through the instance
        // reference.
        mModel.uploadPhoto(files, new HttpUtils.OnResultListener<RegistrationImgResp>() {
            @Override
            public void onSuccess(RegistrationImgResp uploadFileResp) {
                // getIView() is called again for each use rather than cached, so the null check
                // and the call both read the current attachment.
                if (getIView() != null) {
                    getIView().getUpdateSuccess(uploadFileResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getUpdateError(error, msg);
                }
            }
        });
    }

    @Override
    public void addRegistration(AddRegistrationReq req) {

        mModel.addRegistraion(req, new HttpUtils.OnResultListener<AddRegistrationResp>() {
            @Override
            public void onSuccess(AddRegistrationResp addRegistrationResp) {
                if (getIView() != null) {
                    getIView().addRegistrationSuccess(addRegistrationResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    // Only the message reaches the view here. The Throwable is dropped, unlike the
                    // upload error path, which passes both.
                    getIView().addRegistrationErrro(msg);
                }
            }
        });
    }
}
