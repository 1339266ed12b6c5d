/*
 * Bridges the detail view and PrivilegeDetailModel: loadTokenDetail wraps the privilege id in a
 * TokenPrivilegeDetailReq, asks the model to send it, and relays success or the error message to
 * the view.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.privilege_detail;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.TokenPrivilegeDetailReq;
import me.dradefen.client.entity.resp.v2.TokenPrivilegeDetailResp;

public class PrivilegeDetailPresenter extends MvpPresenter<PrivilegeDetailModel, PrivilegeDetailActivity>
        implements PrivilegeDetailContract.Presenter {

    @Override
    public void loadTokenDetail(int privilege_id) {
        TokenPrivilegeDetailReq tokenPrivilegeDetailReq = new TokenPrivilegeDetailReq(privilege_id);
        mModel.loadTokenDetail(tokenPrivilegeDetailReq, new HttpUtils.OnResultListener<TokenPrivilegeDetailResp>() {
            @Override
            public void onSuccess(TokenPrivilegeDetailResp tokenPrivilegeDetailResp) {
                // Both callbacks fetch the view again and skip delivery when getIView() returns
                // null, so a response arriving while no view is returned is dropped.
                if (getIView() != null) {
                    getIView().loadTokenDetailSuccess(tokenPrivilegeDetailResp);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                if (getIView() != null) {
                    getIView().loadError(msg);
                }
            }
        });
    }
}
