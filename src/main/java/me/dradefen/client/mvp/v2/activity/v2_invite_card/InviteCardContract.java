/*
 * Declares the callbacks InviteCardPresenter uses to report card and fund results, or their error
 * messages, to the invite card screen. The presenter side adds nothing beyond BasePresenter.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite_card;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.InviteCardResp;

public class InviteCardContract {
    public interface View extends BaseView {

        void getInviteCardSuccess(InviteCardResp o);

        void getInviteCardErro(String error);

        void loadInviteFundSuccess(DividendsRecentInfoResp o);

        void loadInviteFundError(String error);
    }

    interface Presenter extends BasePresenter {
    }
}
