/*
 * Wraps a single string payload as data.data, reached through getData().getData().
 */
package me.dradefen.client.entity.resp.v2;

public class YouzanLoginRespV2 extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Shares the name data with the outer field, so the outer getData returns this bean and
         * this getter returns the string.
         */
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
