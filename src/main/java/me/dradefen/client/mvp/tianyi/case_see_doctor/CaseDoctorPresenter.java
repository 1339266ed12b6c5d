/*
 * Uploads the photo files picked on the case-doctor screen and reports the outcome to the view.
 * uploadPhoto passes the files and key to CommonModel.uploadPhoto. On success it forwards the
 * DoctorUpFile response to getUpdateSuccess; on failure it forwards the throwable and message to
 * getUpdateError.
 */
package me.dradefen.client.mvp.tianyi.case_see_doctor;

import java.io.File;
import java.util.List;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.DoctorUpFile;
import me.dradefen.client.mvp.common.CommonModel;

public class CaseDoctorPresenter extends MvpPresenter<CaseDoctorModel, CaseDoctorContract.View> implements CaseDoctorContract.Presenter {


    /**
     * Nothing to set up; the presenter keeps no state of its own.
     */
    @Override
    public void init() {
    }

    @Override
    public void uploadPhoto(List<File> files, String key) {
        CommonModel.uploadPhoto(files, key, new HttpUtils.OnResultListener<DoctorUpFile>() {
            @Override
            public void onSuccess(DoctorUpFile uploadFileResp) {
                // The view may be detached by the time the upload returns, so a null view simply
                // drops the result.
                if (getIView() != null)
                    getIView().getUpdateSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().getUpdateError(error, msg);
            }
        });
    }
}
