/*
 * Turns the health form screen's actions into network calls and routes each result back to the
 * view. Form submission and detail loading go through HealthInfoModel. The two photo uploads call
 * the Retrofit service directly from here. commitInfo takes the front and back image URLs as plain
 * strings. Every failure reaches the view as commitError, whichever request it came from.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health;

import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.TokenAppointmentInfoReq;
import me.dradefen.client.entity.req.v2.TokenRecordDetailReq;
import me.dradefen.client.entity.resp.UploadFileResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.TokenRecordDetailResp;
import me.dradefen.client.util.SignatureUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HealthInfoPresenter extends MvpPresenter<HealthInfoModel, HealthInfoActivity> implements HealthInfoContract.Presenter {

    @Override
    public void commitInfo(int privilege_id, int category, String user_name, String mobile, String sex, String id_number,
            int hospital_id, long use_date, String foreground_img_url, String background_img_url) {

        // Copies each argument into the request one to one; nothing is checked or trimmed here, so
        // the values are sent exactly as the view passed them.
        TokenAppointmentInfoReq req = new TokenAppointmentInfoReq();
        req.setPrivilege_id(privilege_id);
        req.setCategory(category);
        req.setUser_name(user_name);
        req.setMobile(mobile);
        req.setSex(sex);
        req.setId_number(id_number);
        req.setHospital_id(hospital_id);
        req.setUse_date(use_date);
        req.setForeground_img_url(foreground_img_url);
        req.setBackground_img_url(background_img_url);
        mModel.commitInfo(req, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                // getIView() can return null when the response comes back, so each callback checks
                // it and silently drops the result in that case.
                if (getIView() != null) {
                    getIView().commitInfoSuccess();
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().commitError(msg);
                }
            }
        });
    }

    /**
     * Sends the file as a multipart part named file, always labelled image/jpeg, and reports
     * success through commitFrontPhotoSuccess with the whole UploadFileResp.
     */
    public void commitFrontPhoto(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // There is no request object to build headers from, so null is passed; the multipart part
        // alone is the payload.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<UploadFileResp> loginObservable = RetrofitHelper.getService().uploadPic(part, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<UploadFileResp>() {
            @Override
            public void onSuccess(UploadFileResp uploadFileResp) {
                if (getIView() != null) {
                    getIView().commitFrontPhotoSuccess(uploadFileResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().commitError(msg);
                }
            }
        });
    }

    /**
     * Same steps as commitFrontPhoto. Only the success callback differs, commitBackPhotoSuccess,
     * which is how the view tells the two uploads apart.
     */
    public void commitBackPhoto(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<UploadFileResp> loginObservable = RetrofitHelper.getService().uploadPic(part, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<UploadFileResp>() {
            @Override
            public void onSuccess(UploadFileResp uploadFileResp) {
                if (getIView() != null) {
                    getIView().commitBackPhotoSuccess(uploadFileResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().commitError(msg);
                }
            }
        });
    }

    /**
     * Wraps the audit id in a TokenRecordDetailReq. A failed load is reported through commitError,
     * the same callback used for a failed submission or upload.
     */
    public void loadDetail(int auditId) {
        TokenRecordDetailReq req = new TokenRecordDetailReq();
        req.setAudit_id(auditId);
        mModel.loadDetail(req, new HttpUtils.OnResultListener<TokenRecordDetailResp>() {
            @Override
            public void onSuccess(TokenRecordDetailResp textResp) {
                if (getIView() != null) {
                    getIView().loadDetailSuccess(textResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().commitError(msg);
                }
            }
        });
    }
}
