/*
 * Fetches and submits the user's step target over HTTP and passes each outcome to the attached
 * view. Both methods build headers with SignatureUtil, get a Single from the Retrofit service and
 * hand it to HttpUtils.request. That call's listener receives either the response or an error
 * message. Every callback checks getIView() first, so a view that detached before the reply
 * arrives gets nothing and nothing is dispatched.
 */
package me.dradefen.client.mvp.sports.target;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.SetTargetReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.StepDetailResp;
import me.dradefen.client.util.SignatureUtil;

public class TargetPresenter extends MvpPresenter<TargetHttpModel, TargetContract.View> implements TargetContract.Presenter {

    @Override
    public void putTarget(String targetStep) {
        // The target is sent as a string inside SetTargetReq, and that same request object is
        // passed both to header building and to the service call.
        SetTargetReq req = new SetTargetReq(targetStep);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().setTarget(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp userResp) {
                if (getIView() != null) getIView().putTargetSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) getIView().putTargetError(msg);
            }
        });
    }

    @Override
    public void getTarget() {
        // The step-detail request has no body, so header building gets null instead of a request
        // object.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<StepDetailResp> loginObservable = RetrofitHelper.getService().getStepDetail(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<StepDetailResp>() {
            @Override
            public void onSuccess(StepDetailResp userResp) {
                if (getIView() != null){
                    // Only step_target is taken from the step-detail data and handed to the view;
                    // the rest of the response is not used.
                    int target = userResp.getData().getStep_target();
                    getIView().getTargetSuccess(target);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) getIView().getTargetError(msg);
            }
        });
    }

}
