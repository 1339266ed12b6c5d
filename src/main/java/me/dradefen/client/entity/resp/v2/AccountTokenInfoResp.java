/*
 * The amounts sit in one nested bean reached through getData, with no checks or conversion.
 */
package me.dradefen.client.entity.resp.v2;

/**
 * account_token/info：令牌钱包概况（AIDX、AIDH 数量）
 */
public class AccountTokenInfoResp extends BaseResp {

    /**
     * Null until setData runs; getData returns that same bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Amounts stay as strings, so their exact decimal text is kept; callers parse them before
         * any arithmetic.
         */
        private String aidx_amount;
        private String aidh_amount;

        public String getAidx_amount() {
            return aidx_amount;
        }

        public void setAidx_amount(String aidx_amount) {
            this.aidx_amount = aidx_amount;
        }

        public String getAidh_amount() {
            return aidh_amount;
        }

        public void setAidh_amount(String aidh_amount) {
            this.aidh_amount = aidh_amount;
        }
    }
}
