/*
 * Declares the MVP contract for privilege detail: the presenter loads one privilege by id, and the
 * view receives either the response or an error message.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.privilege_detail;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.TokenPrivilegeDetailResp;

public class PrivilegeDetailContract {
    public interface View extends BaseView {
        void loadError(String msg);

        void loadTokenDetailSuccess(TokenPrivilegeDetailResp tokenPrivilegeDetailResp);

    }

    /**
     * Package-private, so only code in this package can refer to the presenter type.
     */
    interface Presenter extends BasePresenter {
        void loadTokenDetail(int privilege_id);
    }

}
