/*
 * Connects the mall view to two requests: the mall URL through the model, and login info through
 * the shared common model. Each outcome is forwarded to the matching view callback unless the view
 * has gone. getMineData sends a signed request for the user's own data and passes its result
 * straight to the caller's listener without touching the view.
 */
package me.dradefen.client.mvp.mall;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.MallResp;
import me.dradefen.client.entity.resp.YouzanLoginResp;
import me.dradefen.client.entity.resp.v2.MineResp;
import me.dradefen.client.mvp.common.CommonModel;
import me.dradefen.client.util.SignatureUtil;

public class MallPresenter extends MvpPresenter<MallHttpModel, MallFragment> implements MallContract.Presenter {


    @Override
    public void getMallUrl() {
        mModel.getMallUrl(new HttpUtils.OnResultListener<MallResp>() {
            @Override
            public void onSuccess(MallResp mallResp) {
                // The view may be detached by the time the response arrives, so a null view drops
                // the result instead of calling into it.
                if (getIView() == null) return;
                getIView().getMallUrlSuccess(mallResp.getUrl());
            }

            @Override
            public void onError(Throwable errorResp, String errorMsg) {
                if (getIView() == null) return;
                getIView().getMallUrlErro(errorMsg);
            }
        });
    }


    @Override
    public void getYouzanLoginInfo() {
        // A static call on CommonModel is used rather than mModel, so this request does not depend
        // on the presenter's own model.
        CommonModel.getYouzanLoginInfo(new HttpUtils.OnResultListener<YouzanLoginResp>() {
            @Override
            public void onSuccess(YouzanLoginResp mallResp) {
                if (getIView() == null) return;
                getIView().getYouzanLoginInfoSuccess(mallResp);
            }

            @Override
            public void onError(Throwable errorResp, String errorMsg) {
                if (getIView() == null) return;
                getIView().getYouzanLoginInfoErro(errorMsg);
            }
        });
    }



    public void getMineData(HttpUtils.OnResultListener<MineResp> listener) {

        // Request headers are built by SignatureUtil from a null argument; their exact contents
        // come from that helper.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);

        Single<MineResp> loginObservable = RetrofitHelper.getService()
                .loadMineData(headersMap);
        // Each callback is passed to the caller unchanged. The listener is not null-checked, so
        // callers must supply a non-null one.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<MineResp>() {
            @Override
            public void onSuccess(MineResp result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable errorResp, String errorMsg) {
                listener.onError(errorResp, errorMsg);
            }
        });
    }

}
