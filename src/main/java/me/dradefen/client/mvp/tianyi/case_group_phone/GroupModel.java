/*
 * Sends the group network calls: photo upload, group deletion and group update. Each static method
 * builds signature headers with SignatureUtil, gets a Single from the Retrofit service and runs it
 * through HttpUtils.request. Both outcomes are passed unchanged to the caller's listener. The
 * class holds no fields, so no call depends on an earlier one.
 */
package me.dradefen.client.mvp.tianyi.case_group_phone;

import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.DeleteGroupReq;
import me.dradefen.client.entity.req.UpdateGroupReq;
import me.dradefen.client.entity.resp.DeleteGroupResp;
import me.dradefen.client.entity.resp.UpdateGroupResp;
import me.dradefen.client.entity.resp.UpdateImgResp;
import me.dradefen.client.util.RequestBodyUtil;
import me.dradefen.client.util.SignatureUtil;

import okhttp3.MultipartBody;

public class GroupModel extends MvpModel {

    /**
     * Sends all the given files in one request. Each file becomes a multipart part named
     * userCaseUrl. The headers are signed over null here, while the delete and update calls sign
     * their request object.
     */
    public static void uploadPhoto(List<File> photo, final HttpUtils.OnResultListener<UpdateImgResp> listener) {
        List<MultipartBody.Part> parts = RequestBodyUtil.filesToMultipartBodyParts(photo, "userCaseUrl");
        //添加签名
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<UpdateImgResp> loginObservable = RetrofitHelper.getService().requestUploadImg(parts, headersMap);
        // The inner listener only forwards results, so the caller gets exactly the response or the
        // error and message that HttpUtils.request reports.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<UpdateImgResp>() {
            @Override
            public void onSuccess(UpdateImgResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public static void deleteGroupM(DeleteGroupReq deleteGroupReq, final HttpUtils.OnResultListener<DeleteGroupResp> listener) {
        //添加签名
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(deleteGroupReq);
        // The same deleteGroupReq object is first signed and then sent as the request body along
        // with those headers.
        Single<DeleteGroupResp> loginObservable = RetrofitHelper.getService().deleteGroup(deleteGroupReq, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<DeleteGroupResp>() {
            @Override
            public void onSuccess(DeleteGroupResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public static void updateGroup(UpdateGroupReq updateGroupReq, final HttpUtils.OnResultListener<UpdateGroupResp> listener) {
        //添加签名
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(updateGroupReq);
        // As with delete, the update request object serves both as the signed input and as the
        // body sent to postUpdateGroup.
        Single<UpdateGroupResp> loginObservable = RetrofitHelper.getService().postUpdateGroup(updateGroupReq, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<UpdateGroupResp>() {
            @Override
            public void onSuccess(UpdateGroupResp uploadFileResp) {
                listener.onSuccess(uploadFileResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

}
