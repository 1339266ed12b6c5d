/*
 * Fetches version notes and compares the installed version name with the server's latest,
 * forwarding each result to the view only while one is attached. chkVersion decides between the
 * view's noNewVersion and showNoticeDialog; list errors go to the view, check errors are only
 * logged.
 */
package me.dradefen.client.mvp.mine.version;

import android.text.TextUtils;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.VersionListResp;
import me.dradefen.client.entity.resp.VersionResp;
import me.dradefen.client.mvp.common.CommonModel;
import me.dradefen.client.util.L;
import me.dradefen.client.util.VersionUtil;

public class VersionPresenter extends MvpPresenter<VersionModel, VersionContract.View>
        implements VersionContract.Presenter {


    @Override
    public void getVersionList() {
        mModel.getVersionList(1, 100, new HttpUtils.OnResultListener<VersionListResp>() {
            @Override
            public void onSuccess(VersionListResp versionListResp) {
                if (getIView() != null)
                    getIView().getVersionListSuccess(versionListResp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().getVersionListErro(msg);
            }
        });
    }

    @Override
    public void chkVersion() {
        // Concatenation with "" turns a null name into the text "null", so version is never null;
        // a "-debug" suffix is removed, e.g. "1.2.0-debug" becomes "1.2.0", before it is sent and
        // compared.
        String version = "" + VersionUtil.getVerName(mContext);
        if (!TextUtils.isEmpty(version) && version.contains("-debug")) {
            version = version.replace("-debug", "");
        }
        final String finalVersion = version;
        CommonModel.chkVersion(version, new HttpUtils.OnResultListener<VersionResp>() {
            @Override
            public void onSuccess(VersionResp versionResp) {
                if (versionResp != null) {
                    // A missing server version counts as up to date; any other mismatch, by exact
                    // string equality, is treated as newer; a null response changes nothing.
                    if (versionResp.getVersion() == null || versionResp.getVersion().equals(finalVersion)) {
                        if (getIView() != null)
                            getIView().noNewVersion();
                    } else {
                        if (getIView() != null)
                            getIView().showNoticeDialog(versionResp);
                    }
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.e(msg);
            }
        });
    }
}
