/*
 * Response that wraps a bean with one boolean, is_insure.
 */
package me.dradefen.client.entity.resp.v2;

public class AccountIsInsureResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive boolean, so it reads false when never set; its getter is named isIs_insure.
         */
        private boolean is_insure;

        public boolean isIs_insure() {
            return is_insure;
        }

        public void setIs_insure(boolean is_insure) {
            this.is_insure = is_insure;
        }
    }
}
