/*
 * Runs the network calls for real-person verification. It uploads ID photos as multipart files,
 * submits or resubmits the name, sex, ID number and three photo URLs, and fetches the saved
 * verification info. Each call builds headers with SignatureUtil.getHeadersMap(null), sends a
 * Single through HttpUtils.request, and answers through the RealPersonContract.View callbacks. A
 * response counts as accepted only when its code is 1. The image URL arguments of submitRp and
 * resubmitRp are the same kind of value that uploadPicSuccess hands back for each photo position.
 */
package me.dradefen.client.mvp.v2.activity.v2_real_person;

import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.RpReq;
import me.dradefen.client.entity.resp.UploadFileResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.RpAuthInfoResp;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.ToastUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealPersonPresenter extends MvpPresenter<RealPersonModel, RealPersonContract.View> implements RealPersonContract.Presenter {

    /**
     * Only the file is sent. The position value is captured by the listener and returned unchanged
     * with the URL.
     */
    void uploadPhoto(int position,File file) {
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("image/jpeg"), file);
        // The file is sent as the multipart part named "file", and it keeps its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<UploadFileResp> observable = RetrofitHelper.getService().uploadPic(body, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<UploadFileResp>() {
            @Override
            public void onSuccess(UploadFileResp resp) {
                // A success needs code 1 and an attached view. For example, code 1 leads to
                // uploadPicSuccess(position, data URL), while any other code passes the server's
                // msg to uploadPicErro.
                if (resp.getCode() == 1 && getIView() != null) {
                    getIView().uploadPicSuccess(position,resp.getData().getUrl());
                } else if (getIView() != null) {
                    getIView().uploadPicErro(resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) getIView().uploadPicErro(msg);
            }
        });

    }

    /**
     * The six arguments go into RpReq in constructor order. The three image arguments are URLs
     * returned by earlier uploads, not files.
     */
    void submitRp(String name, String sex, String id_number, String foreground_img_url, String background_img_url, String hand_img_url) {
        Map<String,String> headersMap =  SignatureUtil.getHeadersMap(null);
        RpReq req = new RpReq(
                name,
                sex,
                id_number,
                foreground_img_url,
                background_img_url,
                hand_img_url
        );
        Single<BaseResp> observable = RetrofitHelper.getService().submitRpAuth(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // Code 1 with an attached view leads to submitRpSuccess. Any other code passes
                // the server's msg to submitRpErro.
                if (resp.getCode() == 1 && getIView() != null) {
                    getIView().submitRpSuccess(resp.getMsg());
                } else if (getIView() != null) {
                    getIView().submitRpErro(resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) getIView().submitRpErro(msg);
            }
        });
    }
    /**
     * Builds the same request shape as submitRp but sends it to reSubimtRpAuth. It reports through
     * the same submitRpSuccess and submitRpErro, so the view gets identical callbacks from either
     * call.
     */
    void resubmitRp(String name, String sex, String id_number, String foreground_img_url, String background_img_url, String id_card_hand_img_url){
        Map<String,String> headersMap =  SignatureUtil.getHeadersMap(null);
        RpReq req = new RpReq(
                name,
                sex,
                id_number,
                foreground_img_url,
                background_img_url,
                id_card_hand_img_url
        );
        Single<BaseResp> observable = RetrofitHelper.getService().reSubimtRpAuth(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (resp.getCode() == 1 && getIView() != null) {
                    getIView().submitRpSuccess(resp.getMsg());
                } else if (getIView() != null) {
                    getIView().submitRpErro(resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) getIView().submitRpErro(msg);
            }
        });
    }

    void getRpAuthStatus(){

    }

    /**
     * Fetches the saved verification info. Success requires code 1 and a non-null data part;
     * otherwise the server's msg goes to getRpAuthInfoErro.
     */
    void getRpAuthInfo(){
        Map<String,String> headers = SignatureUtil.getHeadersMap(null);
        Single<RpAuthInfoResp> observable = RetrofitHelper.getService().getRpAuthInfo(headers);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<RpAuthInfoResp>() {
            @Override
            public void onSuccess(RpAuthInfoResp resp) {
                if (getIView() != null) {
                    if(resp.getCode()==1&&resp.getData()!=null){
                        getIView().getRpAuthInfoSuccess(resp);
                    }else {
                        getIView().getRpAuthInfoErro(resp.getMsg());
                    }
                }else{
                    // When no view is attached, a toast is shown through mContext instead of a
                    // view callback.
                    ToastUtil.toast(mContext,"getIView为Null");
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Failures reported by HttpUtils pass their message straight to getRpAuthInfoErro.
                if (getIView() != null) getIView().getRpAuthInfoErro(msg);
            }
        });
    }
}
