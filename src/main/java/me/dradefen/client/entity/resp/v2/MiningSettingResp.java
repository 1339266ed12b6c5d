/*
 * Holds a single long value, open_steal_millis, inside a DataBean reached through getData. An
 * unset value reads as 0.
 */
package me.dradefen.client.entity.resp.v2;

public class MiningSettingResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A long, so values above the int limit of 2147483647 fit without overflow.
         */
        private long open_steal_millis;

        public long getOpen_steal_millis() {
            return open_steal_millis;
        }

        public void setOpen_steal_millis(long open_steal_millis) {
            this.open_steal_millis = open_steal_millis;
        }
    }
}
