/*
 * Declares what the Q&A presenter reports back to its view: loadSuccess with the response or
 * loadError with a message. The Presenter interface adds nothing to BasePresenter.
 */
package me.dradefen.client.mvp.v2.activity.v2_helper_feedback;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.QAListResp;

/**
 *  类描述：常见问题、联系客服
 */

public class HelperAndFeedbackContract {
    public interface View extends BaseView{
        void loadSuccess(QAListResp resp);
        void loadError(String errorMsg);
    }

    interface Presenter extends BasePresenter {

    }

}
