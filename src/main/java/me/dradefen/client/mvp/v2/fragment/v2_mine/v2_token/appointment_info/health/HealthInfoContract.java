/*
 * Declares the presenter and view callbacks for the health appointment form. The presenter takes
 * all form fields in one call. The view gets a separate success callback for the form, for each
 * photo upload and for the detail load, and has a single error callback.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.UploadFileResp;
import me.dradefen.client.entity.resp.v2.TokenRecordDetailResp;

public class HealthInfoContract {

    interface Presenter extends BasePresenter {
        void commitInfo(int privilege_id, int category, String user_name, String mobile, String sex, String id_number,
                int hospital_id, long use_date, String foreground_img_url, String background_img_url);
    }


    public interface View extends BaseView {

        void commitInfoSuccess();

        void commitFrontPhotoSuccess(UploadFileResp resp);

        void commitBackPhotoSuccess(UploadFileResp resp);

        void loadDetailSuccess(TokenRecordDetailResp text);

        void commitError(String msg);
    }
}
