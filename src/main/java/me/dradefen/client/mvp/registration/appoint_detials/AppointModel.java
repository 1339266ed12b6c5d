/*
 * Sends the appointment screen's network requests: one uploads visit photos and one submits a
 * registration. uploadPhoto wraps the files as multipart parts under the field name visitReason
 * and signs headers with no body object. addRegistraion signs headers over the same request object
 * it sends. Both pass the resulting Single to HttpUtils.request and forward its success or error
 * unchanged to the caller's listener, so results arrive only through that callback, never as a
 * return value.
 */
package me.dradefen.client.mvp.registration.appoint_detials;

import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.AddRegistrationReq;
import me.dradefen.client.entity.resp.AddRegistrationResp;
import me.dradefen.client.entity.resp.RegistrationImgResp;
import me.dradefen.client.util.RequestBodyUtil;
import me.dradefen.client.util.SignatureUtil;

import okhttp3.MultipartBody;

public class AppointModel extends MvpModel {

    /**
     * Static, so the presenter's mModel.uploadPhoto call resolves here no matter which
     * AppointModel instance mModel holds.
     */
    public static void uploadPhoto(List<File> file, HttpUtils.OnResultListener<RegistrationImgResp> listener) {

        //path名称
        List<MultipartBody.Part> parts = RequestBodyUtil.filesToMultipartBodyParts(file, "visitReason");

        // Params
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);

        //调用接口
        Single<RegistrationImgResp> loginObservable = RetrofitHelper.getService()
                .registrationUploadImg(parts, headersMap);

        // The wrapper only relays each callback, so a null listener fails only when the request
        // finishes, not when uploadPhoto is called.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<RegistrationImgResp>() {
            @Override
            public void onSuccess(RegistrationImgResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public static void addRegistraion(AddRegistrationReq registrationReq, HttpUtils.OnResultListener<AddRegistrationResp> listener) {
        // Params
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(registrationReq);

        //调用接口
        Single<AddRegistrationResp> loginObservable = RetrofitHelper.getService()
                .registrationDetials(registrationReq, headersMap);

        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<AddRegistrationResp>() {
            @Override
            public void onSuccess(AddRegistrationResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }
}
