/*
 * Lists the callbacks the invite presenter delivers into: fund info; the invite list split into
 * first page with a last-page flag, middle pages and final page; errors with a type code; and the
 * user's own invite code and the bind result. The Presenter interface declares nothing beyond
 * BasePresenter.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BindInviteCodeResp;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.MyInviteCodeResp;
import me.dradefen.client.entity.resp.v2.MyInviteResp;

public class InviteContract {
    interface View extends BaseView {
        void loadInviteFundSuccess(DividendsRecentInfoResp resp);

        /**
         * isLastPage tells the view whether load-more should end right after the first page.
         */
        void loadMyInviteDataSuccess_first(MyInviteResp resp, boolean isLastPage);

        /**
         * Used for a load-more page that is not the last, so paging continues.
         */
        void loadMyInviteDataSuccess_more(MyInviteResp resp);

        /**
         * Used for the final load-more page; the view appends it and ends paging.
         */
        void loadMyInviteDataSuccess_last(MyInviteResp resp);

        /**
         * InviteActivity's implementation shows the message and does not read the type.
         */
        void loadError(String msg, int type);

        void loadInviteCode(MyInviteCodeResp resp);
        void bindInviteCodeResp(BindInviteCodeResp resp);
    }

    interface Presenter extends BasePresenter {

    }

}
