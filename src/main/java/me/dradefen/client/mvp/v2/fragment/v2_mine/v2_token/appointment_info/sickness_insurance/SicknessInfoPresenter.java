/*
 * Drives the sickness-insurance booking screen: it uploads the front and back ID-card photos,
 * submits the booking form, and loads an existing booking by audit ID. Form submission and detail
 * loading go through SicknessInfoModel, while the two photo uploads call the Retrofit service
 * directly with headers built from a null request object. Every callback first checks that the
 * view is still attached. Every failure, whichever request caused it, ends in the same commitError
 * call, so the callback alone does not tell the view which step failed.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.sickness_insurance;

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

public class SicknessInfoPresenter extends MvpPresenter<SicknessInfoModel, SicknessInfoActivity> implements SicknessInfoContract.Presenter {


    @Override
    public void commitInfo(int privilege_id, int category, String user_name, String mobile, String sex, String id_number, String foreground, String background) {

        // Each argument is copied into the request unchanged and no field is checked here, so any
        // validation must happen before this call.
        TokenAppointmentInfoReq appointmentInfoReq = new TokenAppointmentInfoReq();
        appointmentInfoReq.setPrivilege_id(privilege_id);
        appointmentInfoReq.setCategory(category);
        appointmentInfoReq.setUser_name(user_name);
        appointmentInfoReq.setMobile(mobile);
        appointmentInfoReq.setSex(sex);
        appointmentInfoReq.setId_number(id_number);
        appointmentInfoReq.setForeground_img_url(foreground);
        appointmentInfoReq.setBackground_img_url(background);

        mModel.commitInfo(appointmentInfoReq, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {

                // The response can arrive after the screen is gone, so the view is fetched again
                // and skipped when it is null.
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


    public void commitFrontPhoto(File file) {

        // 使用 RequestBody 将图片转换为字节的表现形式
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // 使用 MultipartBody 将转换后的字节数组封装，此处用于post的 Form 参数
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        //*******************网络请求添加公共参数签名等Headers*****************
        Map<String, String> commitInfoHeadersMap = SignatureUtil.getHeadersMap(null);

        // 网络请求，提交用户的文件
        final Single<UploadFileResp> loginObservable = RetrofitHelper.getService().uploadPic(body, commitInfoHeadersMap);

        //***************************************请求API******************************************
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<UploadFileResp>() {
            @Override
            public void onSuccess(UploadFileResp resp) {

                if (getIView() != null) {
                    // Success goes to the front-photo callback, and that is the only thing that
                    // separates this upload from the back-photo one.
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


    /**
     * Does the same upload as commitFrontPhoto; only the success callback differs, so the two must
     * be kept in step if the upload format changes.
     */
    public void commitBackPhoto(File file) {

        // 使用 RequestBody 将图片转换为字节的表现形式
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // 使用 MultipartBody 将转换后的字节数组封装，此处用于post的 Form 参数
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        //*******************网络请求添加公共参数签名等Headers*****************
        Map<String, String> commitInfoHeadersMap = SignatureUtil.getHeadersMap(null);

        // 网络请求，提交用户的文件
        final Single<UploadFileResp> loginObservable = RetrofitHelper.getService().uploadPic(body, commitInfoHeadersMap);

        //***************************************请求API******************************************
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<UploadFileResp>() {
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
     * Loads the saved booking with this audit ID, and a failure is also reported through
     * commitError.
     */
    public void loadDetail(int audit_id){

        TokenRecordDetailReq tokenRecordDetailReq=new TokenRecordDetailReq();
        tokenRecordDetailReq.setAudit_id(audit_id);

        mModel.loadDetail(tokenRecordDetailReq, new HttpUtils.OnResultListener<TokenRecordDetailResp>() {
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
