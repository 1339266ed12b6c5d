/*
 * Declares the callbacks the version screen's view receives and the two requests its presenter
 * offers: loading version notes and checking for a newer version.
 */
package me.dradefen.client.mvp.mine.version;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.VersionListResp;
import me.dradefen.client.entity.resp.VersionResp;

public class VersionContract {
    public interface View extends BaseView {
        void getVersionListSuccess(VersionListResp versionListResp);
        void getVersionListErro(String msg);

        void showNoticeDialog(VersionResp version);
        void noNewVersion();
    }
    interface Presenter extends BasePresenter{
        void getVersionList();
        void chkVersion();
    }
}
