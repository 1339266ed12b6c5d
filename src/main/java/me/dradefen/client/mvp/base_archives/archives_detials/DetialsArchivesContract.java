/*
 * Declares the two sides of the archive-detail screen: the presenter's single getArchives request
 * and the view's success and error callbacks that answer it.
 */
package me.dradefen.client.mvp.base_archives.archives_detials;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.DetialsArchivesResp;

public class DetialsArchivesContract {

    interface View extends BaseView {
        void archivesSuccess(DetialsArchivesResp resp);

        void archivesError(String msg);
    }

    interface Presenter extends BasePresenter {
        void getArchives();
    }
}
