/*
 * Pairs a screen with its presenter: the presenter is initialised, then uploads files together
 * with a string, and reports back through a success callback carrying DoctorUpFile or an error
 * callback.
 */
package me.dradefen.client.mvp.tianyi.case_see_doctor;

import java.io.File;
import java.util.List;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.DoctorUpFile;

public class CaseDoctorContract {

    interface View extends BaseView {



        void getUpdateSuccess(DoctorUpFile uploadFileResp);

        void getUpdateError(Throwable e, String msg);
    }

    interface Presenter extends BasePresenter {
        void init();
        void uploadPhoto(List<File> files, String s);
    }
}
