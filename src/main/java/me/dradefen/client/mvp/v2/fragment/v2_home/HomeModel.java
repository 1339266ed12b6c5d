/*
 * Issues the home screen's network requests. Each method builds a fresh header map from
 * SignatureUtil, obtains a Single from the Retrofit service and hands it to HttpUtils.request.
 * That call reports the outcome through the caller's OnResultListener. The first three methods
 * wrap the caller's listener in one that forwards success and error unchanged, while the last
 * three pass the caller's listener straight through.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.resp.CheckUserResp;
import me.dradefen.client.entity.resp.FormulaResp;
import me.dradefen.client.entity.resp.TargetResp;
import me.dradefen.client.entity.resp.VersionResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.MiningResp;
import me.dradefen.client.util.SignatureUtil;

public class HomeModel extends MvpModel{

    /**
     * 获取目标值
     */
    public void getTarget(final HttpUtils.OnResultListener listener) {
        // Headers are rebuilt on every call with a null argument, so nothing from this request is
        // passed into them.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<TargetResp> loginObservable = RetrofitHelper.getService().getTarget(headersMap);
        // The wrapper only forwards both callbacks unchanged, so the caller sees the same response
        // object and error message that HttpUtils produced.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<TargetResp>() {
            @Override
            public void onSuccess(TargetResp userResp) {
                listener.onSuccess(userResp);
            }

            @Override
            public void onError(Throwable e, String s) {
                listener.onError(e, s);
            }
        });
    }

    /**
     * 获取公式
     */
    public void getFormula(final HttpUtils.OnResultListener listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<FormulaResp> loginObservable = RetrofitHelper.getService().formula(0,headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<FormulaResp>() {
            @Override
            public void onSuccess(FormulaResp userResp) {
                listener.onSuccess(userResp);
            }

            @Override
            public void onError(Throwable e, String s) {
                listener.onError(e, s);
            }
        });
    }

    /**
     * 版本更新
     */
    public void getVersion(String version,String versionType, final HttpUtils.OnResultListener listener) {
        // The version string is sent with the request, and the listener receives a VersionResp on
        // success.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<VersionResp> loginObservable = RetrofitHelper.getService().chkVersion(version,headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<VersionResp>() {
            @Override
            public void onSuccess(VersionResp userResp) {
                listener.onSuccess(userResp);
            }

            @Override
            public void onError(Throwable e, String s) {
                listener.onError(e, s);
            }
        });
    }
    /**
     * 检测用户状态
     */
    public void checkUser(final HttpUtils.OnResultListener<CheckUserResp> listener) {
        // Here the typed listener goes straight to HttpUtils.request, with no forwarding wrapper.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<CheckUserResp> loginObservable = RetrofitHelper.getService().checkUser(headersMap);
        HttpUtils.request(loginObservable,listener);
    }

    /*获取所有矿机信息*/
    void getMiningData(final HttpUtils.OnResultListener listener) {
        // Package-private, so only classes in this package can call it. The untyped listener
        // receives a MiningResp on success.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<MiningResp> observable = RetrofitHelper.getService().getMiningData(headersMap);
        HttpUtils.request(observable,listener);
    }

    /*采集水能量*/
    void getTaskCompute(String taskId, final HttpUtils.OnResultListener<BaseResp> listener) {
        // The task id is sent with the request, and the listener receives the plain BaseResp.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<BaseResp> observable = RetrofitHelper.getService().getTaskCompute(taskId,headersMap);
        HttpUtils.request(observable,listener);
    }
}
