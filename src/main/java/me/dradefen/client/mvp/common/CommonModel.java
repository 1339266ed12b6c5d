/*
 * Gathers server calls that several screens share, each one a static method following the same
 * steps. It builds the request object where one is needed and derives a header map with
 * SignatureUtil, passing null when no request object is built. It then takes a Single from the
 * Retrofit service and hands it to HttpUtils.request, which reports to the given listener. The
 * class keeps no state, so the calls are independent and can be made in any order.
 */
package me.dradefen.client.mvp.common;

import android.content.Context;

import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.DefaultDataSouceReq;
import me.dradefen.client.entity.req.DoctorUpFile;
import me.dradefen.client.entity.req.RpMaterialsReq;
import me.dradefen.client.entity.req.v2.RecentStepReq;
import me.dradefen.client.entity.req.v2.UpdateStepReq;
import me.dradefen.client.entity.resp.ArchivesResp;
import me.dradefen.client.entity.resp.RpResp;
import me.dradefen.client.entity.resp.StepListResp;
import me.dradefen.client.entity.resp.VersionResp;
import me.dradefen.client.entity.resp.YouzanLoginResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.RecentStepResp;
import me.dradefen.client.util.RequestBodyUtil;
import me.dradefen.client.util.SignatureUtil;

import okhttp3.MultipartBody;

//多个页面共用的接口
public class CommonModel extends MvpModel {

    //云端已保存的最新步数
    public static void getStepList(HttpUtils.OnResultListener<StepListResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // The fixed arguments 1 and "1" go out on every call, and callers cannot choose them.
        Single<StepListResp> observable = RetrofitHelper.getService().getSteps(1, "1", headersMap);
        HttpUtils.request(observable, listener);
    }

    //上传手机步数
    public static void uploadStepV2(int step, HttpUtils.OnResultListener<BaseResp> listener) {
        // The second argument is always 0 here, and only the step count comes from the caller.
        UpdateStepReq req = new UpdateStepReq(step, 0);
        // The headers are computed from the same req that is sent as the body, so req must be
        // complete before this line.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().uploadStep(req, headersMap);
        HttpUtils.request(observable, listener);
    }

    public static void getStepsList(int page, int size, HttpUtils.OnResultListener<RecentStepResp> listener) {
        // Page and size pass through unchanged with no range check, so 0 or negative values reach
        // the server as given.
        RecentStepReq req = new RecentStepReq(page, size);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<RecentStepResp> observable = RetrofitHelper.getService().getStepRecent(req, headersMap);
        HttpUtils.request(observable, listener);
    }

    public static void getYouzanLoginInfo(HttpUtils.OnResultListener<YouzanLoginResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // The headers come from null because no request object is built, and the reply type is the
        // older YouzanLoginResp, not YouzanLoginRespV2.
        Single<YouzanLoginResp> observable = RetrofitHelper.getService().getYouzanLoginInfo(headersMap);
        HttpUtils.request(observable, listener);
    }

    //是否需要实名认证
    public static void isNeedRpCert(HttpUtils.OnResultListener<BaseResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // The answer arrives as a bare BaseResp, so the outcome must be read from fields that
        // BaseResp itself carries.
        Single<BaseResp> observable = RetrofitHelper.getService().isNeedRpCert(headersMap);
        HttpUtils.request(observable, listener);
    }

    //获取实名认证 rpToken
    public static void getMaterias(HttpUtils.OnResultListener<RpResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<RpResp> observable = RetrofitHelper.getService().getRpToken(headersMap);
        HttpUtils.request(observable, listener);
    }

    //以 rpToken 向服务端提交认证材料，由服务端给出认证结果
    public static void doRpCert(Context context, String rpToken, HttpUtils.OnResultListener<BaseResp> listener) {
        // Expects the rpToken obtained through getMaterias, since this method does not fetch the
        // token itself.
        RpMaterialsReq req = new RpMaterialsReq(rpToken);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().rpMaterials(req, headersMap);
        HttpUtils.request(observable, listener);
    }

    public static void chkVersion(String version, HttpUtils.OnResultListener<VersionResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // The version goes as a separate argument rather than in a request object, so the headers
        // are derived from null.
        Single<VersionResp> observable = RetrofitHelper.getService().chkVersion(version, headersMap);
        HttpUtils.request(observable, listener);
    }

    //基本档案信息
    public static void getArchivesInfo(HttpUtils.OnResultListener<ArchivesResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<ArchivesResp> observable = RetrofitHelper.getService().archives(headersMap);
        HttpUtils.request(observable, listener);
    }

    public static void uploadPhoto(List<File> files, String key, HttpUtils.OnResultListener<DoctorUpFile> listener) {
        // The files are turned into multipart parts under the given key before the request is
        // built, but the header map is still derived from null rather than from the parts.
        List<MultipartBody.Part> parts = RequestBodyUtil.filesToMultipartBodyParts(files, key);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<DoctorUpFile> observable = RetrofitHelper.getService().requestUploadWork(parts, headersMap);
        HttpUtils.request(observable, listener);
    }

    //设置默认的步数数据来源 0:手机 1:手环
    public static void setDefaultDataSource(int deviceType, String deviceUUID, HttpUtils.OnResultListener<BaseResp> listener) {
        // deviceType passes through unchecked, so values other than the two listed above reach the
        // server as given.
        DefaultDataSouceReq req = new DefaultDataSouceReq(deviceType, deviceUUID);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().setDefaultDeviceResource(req, headersMap);
        HttpUtils.request(observable, listener);
    }
}
