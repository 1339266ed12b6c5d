/*
 * Carries a wallet's balance and frozen amount as two strings inside DataBean.
 */
package me.dradefen.client.entity.resp.v2;

public class WalletSummaryRespV2 extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Amounts are kept as text, so no floating-point rounding happens here; callers must parse
         * them before doing any arithmetic.
         */
        private String balance;
        private String freeze;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getFreeze() {
            return freeze;
        }

        public void setFreeze(String freeze) {
            this.freeze = freeze;
        }
    }
}
