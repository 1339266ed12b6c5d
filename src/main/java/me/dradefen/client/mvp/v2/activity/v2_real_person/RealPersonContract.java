/*
 * Declares the callbacks that a real-person verification screen receives. Each request has a
 * success and an error callback: photo upload, fetching saved info, submitting, and fetching
 * status. Every error callback takes a message string.
 */
package me.dradefen.client.mvp.v2.activity.v2_real_person;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.RpAuthInfoResp;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;

public class RealPersonContract {
    public interface View extends BaseView {
        /**
         * The presenter never sends position to the server; it echoes the value back so the view
         * knows which photo slot the URL belongs to.
         */
        void uploadPicSuccess(int position, String url);

        void uploadPicErro(String msg);

        void getRpAuthInfoSuccess(RpAuthInfoResp rpAuthInfoResp);

        void getRpAuthInfoErro(String msg);

        void submitRpSuccess(String msg);

        void submitRpErro(String msg);

        void getRpAuthStautsSuccess(RpAuthStatusResp rpAuthStatus);

        void getRpAuthStatusErro(String msg);
    }

    interface Presenter extends BasePresenter {

    }
}
