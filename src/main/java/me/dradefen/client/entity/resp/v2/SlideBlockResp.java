/*
 * Wraps a single boolean result, is_pass, inside a DataBean.
 */
package me.dradefen.client.entity.resp.v2;

public class SlideBlockResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * False by default, so an unset result reads the same as a failed one.
         */
        private boolean is_pass;

        public boolean isIs_pass() {
            return is_pass;
        }

        public void setIs_pass(boolean is_pass) {
            this.is_pass = is_pass;
        }
    }
}
