/*
 * Declares the roles for saving an archive: the presenter takes a save request, and the view hears
 * either success or an error message.
 */
package me.dradefen.client.mvp.base_archives.edit_archives;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.BaseArchivesReq;

public class ArchivesEditContract {
    interface View extends BaseView {
        void saveSuccess();

        void saveErro(String erroMsg);
    }

    interface Presenter extends BasePresenter {
        void saveArchves(BaseArchivesReq req);
    }
}
