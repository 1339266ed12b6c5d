/*
 * Declares the calls between the red-packet screen and its presenter: the presenter checks whether
 * certification is needed and runs it, and the view receives each result or error message.
 */
package me.dradefen.client.mvp.wallet.red_packet;

import android.content.Context;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class RedPacketContract {
    public interface View extends BaseView{
         void getNeedRpCertSuccess(BaseResp resp);
         void getNeedRpCertErro(String msg);

        /**
         * Called when fetching the certification token fails, before certification itself starts.
         */
        void getRpTokenErro(String msg);

        void doRpCertSuccess(BaseResp resp);

        void doRpCertErro(String msg);
    }
    /**
     * Package-private, so only code in this package can refer to Presenter.
     */
    interface Presenter extends BasePresenter{
        void isNeedRpCert();

        void doRpCert(Context context);
    }
}
