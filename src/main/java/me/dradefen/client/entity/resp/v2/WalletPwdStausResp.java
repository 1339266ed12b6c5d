/*
 * Reports only whether a wallet password is set, as one boolean inside DataBean.
 */
package me.dradefen.client.entity.resp.v2;

public class WalletPwdStausResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive boolean, so a missing field reads as false, the same as not set.
         */
        private boolean is_set;

        public boolean isIs_set() {
            return is_set;
        }

        public void setIs_set(boolean is_set) {
            this.is_set = is_set;
        }
    }
}
