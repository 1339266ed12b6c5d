/*
 * Declares the view and presenter sides of the base-info edit screen. The view exposes its tag
 * layouts and the save result callbacks. The presenter offers init and saveArchves, whose outcome
 * returns through saveSuccess or saveErro.
 */
package me.dradefen.client.mvp.tianyi.editBase;

import com.zhy.view.flowlayout.TagFlowLayout;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.ArchivesReq;

public class ArchivesEditBaseContract {

    interface View extends BaseView {

        void saveSuccess();

        void saveErro(String msg);

        /**
         * Index 0 must be the marital-status layout, since the presenter configures that element.
         */
        TagFlowLayout[] getFlowLayout();

        void medicaArr(String[] merryArr);
    }


    interface Presenter extends BasePresenter {

        void init();

        void saveArchves(ArchivesReq req);

    }

}
