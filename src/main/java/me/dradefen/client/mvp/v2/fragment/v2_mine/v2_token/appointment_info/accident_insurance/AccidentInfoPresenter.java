/*
 * Drives the accident-insurance form for AccidentInfoActivity by building request objects from
 * form values and turning each result into a View callback. Submission and detail loading go
 * through mModel, while the two photo uploads call RetrofitHelper directly. Every error, whatever
 * the request, reaches the view through the single commitError method, and every callback first
 * checks that a view is still attached.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.accident_insurance;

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

public class AccidentInfoPresenter extends MvpPresenter<AccidentInfoModel, AccidentInfoActivity> implements AccidentInfoContract.Presenter {
    @Override
    public void commitInfo(int privilegeId, int category, String name, String phone, String sex, String idCard, String frontPhotoUploadUrl, String backPhotoUploadUrl) {
        // Copies the arguments into one request; unlike the airport form, the use date is not
        // chosen by the user but stamped with the current time in epoch milliseconds when this
        // method runs.
        TokenAppointmentInfoReq req = new TokenAppointmentInfoReq();
        req.setPrivilege_id(privilegeId);
        req.setCategory(category);
        req.setUser_name(name);
        req.setMobile(phone);
        req.setSex(sex);
        req.setUse_date(System.currentTimeMillis());
        req.setId_number(idCard);
        req.setForeground_img_url(frontPhotoUploadUrl);
        req.setBackground_img_url(backPhotoUploadUrl);
        mModel.commitInfo(req, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                // getIView() can be null when the response arrives after the view is gone; the
                // result is then dropped rather than dereferenced.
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
     * Uploads one image as a multipart part; the front and back methods differ only in which view
     * callback receives the UploadFileResp.
     */
    public void commitFrontPhoto(File file) {
        // The part is always sent as image/jpeg, under the form field name "file" with the file's
        // own name as the filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),requestBody);
        // A multipart upload has no request object to sign, so the signature headers are computed
        // from null.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<UploadFileResp> uploadObservable = RetrofitHelper
                .getService()
                .uploadPic(body, headersMap);

        HttpUtils.request(uploadObservable, new HttpUtils.OnResultListener<UploadFileResp>() {
            @Override
            public void onSuccess(UploadFileResp resp) {
                if (getIView() != null) {
                    getIView().commitFrontPhotoSuccess(resp);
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

    public void commitBackPhoto(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),requestBody);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<UploadFileResp> uploadObservable = RetrofitHelper
                .getService()
                .uploadPic(body, headersMap);

        HttpUtils.request(uploadObservable, new HttpUtils.OnResultListener<UploadFileResp>() {
            @Override
            public void onSuccess(UploadFileResp resp) {
                if (getIView() != null) {
                    getIView().commitBackPhotoSuccess(resp);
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
     * Fetches a saved appointment record by audit id; on success the view gets the whole response,
     * and failures share commitError with the submit path.
     */
    public void loadDetail(int auditId) {
        TokenRecordDetailReq req = new TokenRecordDetailReq();
        req.setAudit_id(auditId);
        mModel.loadDetail(req, new HttpUtils.OnResultListener<TokenRecordDetailResp>() {
            @Override
            public void onSuccess(TokenRecordDetailResp resp) {
                if (getIView() != null) {
                    getIView().loadDetailSuccess(resp);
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
