/*
 * Declares the two halves of the recharge screen's MVP contract. The presenter exposes one request
 * for the deposit address, and the view receives either the whole response or an error message.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_recharge;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.RechargeAddressResp;

public class MyWalletRechargeContract {
    interface Presenter extends BasePresenter {

        /**
         * @名称 getRechargeAddr
         * @功能 获取充币地址
         */
        void getRechargeAddr();
    }

    public interface View extends BaseView {

        /**
         * Receives the full response; MyWalletRechargeActivity extracts the address from it.
         */
        void getRechargeAddrSuccess(RechargeAddressResp resp);

        void getRechargeAddrErro(String msg);
    }
}
