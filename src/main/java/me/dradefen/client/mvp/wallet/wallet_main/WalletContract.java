/*
 * Declares the calls the wallet screen makes on its presenter and the callbacks it receives back
 * for wallet data, wallet password info and real-person certification. The presenter side is
 * package-private, while the view side is public.
 */
package me.dradefen.client.mvp.wallet.wallet_main;

import android.content.Context;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.WalletReq;
import me.dradefen.client.entity.resp.WalletData;
import me.dradefen.client.entity.resp.WalletPassResp;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class WalletContract {

    interface Presenter extends BasePresenter {

        void getWalletData_v1(WalletReq req);
        void isNeedRpCert(Context context);
        void doRpCert(Context context);
        void getWalletPass();
    }

    /**
     * Each request resolves in exactly one success or error callback; certification may also end
     * with onNeedNotRpCert and no request at all.
     */
    public interface View extends BaseView {

        void getWalletSuccess(WalletData miaoUploadReq);

        void getWalletError(Throwable error, String msg);

        void getWalletPassSucess(WalletPassResp data);
        void getWalletPassError(String msg);

        void onNeedNotRpCert();
        void onRpCertSuccess(BaseResp rpResp);
        void onRpCertErro(String msg);

    }

}
