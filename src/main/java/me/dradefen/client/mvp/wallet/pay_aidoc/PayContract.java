/*
 * Declares what the payment presenter offers (an SMS code request and a payment) and the callbacks
 * the screen must handle, one success and one error method for each request.
 */
package me.dradefen.client.mvp.wallet.pay_aidoc;

import android.widget.TextView;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.WalletPayReq;
import me.dradefen.client.entity.resp.WalletPayResp;

public class PayContract {
    interface Presenter extends BasePresenter {
        /**
         * The TextView is passed in so the presenter can drive a resend countdown directly on it.
         */
        void varify(String phone_number, String country_code,TextView tvCode);

        void payAidoc(WalletPayReq walletPayReq);
    }

    public interface View extends BaseView{
        void getCodeSuccess();

        void getCodeError();

        /**
         * Called with the server's payment response. The view uses it to open the details screen.
         */
        void getPayAidocSuccess(WalletPayResp resp);

        void getPayAidocError(Throwable throwable, String errMsg);
    }
}
