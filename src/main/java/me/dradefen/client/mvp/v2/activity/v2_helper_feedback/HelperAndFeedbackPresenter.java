/*
 * Runs the Q&A load through the model and forwards the success response or the error message to
 * the view. Both callbacks check getIView() for null first, so a result that arrives when no view
 * is attached is dropped.
 */
package me.dradefen.client.mvp.v2.activity.v2_helper_feedback;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.QAListResp;

public class HelperAndFeedbackPresenter extends MvpPresenter<HelperAndFeedbackModel,HelperAndFeedbackContract.View> implements HelperAndFeedbackContract.Presenter {
    public void loadQAList() {
        mModel.loadQAListData(new HttpUtils.OnResultListener<QAListResp>() {
            @Override
            public void onSuccess(QAListResp resp) {
                if (null != getIView()) {
                    getIView().loadSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {

                if (null != getIView()) {
                    getIView().loadError(msg);
                }
            }
        });
    }
}
