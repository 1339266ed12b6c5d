/*
 * Wraps a DataBean holding one is_active flag inside a BaseResp subclass.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class BraceletIsBindResp extends BaseResp {

    /**
     * data is null until setData is called, so calling getData().isIs_active() on an unset
     * response throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * is_active defaults to false, so an unset bean reads as inactive.
         */
        private boolean is_active;

        public boolean isIs_active() {
            return is_active;
        }

        public void setIs_active(boolean is_active) {
            this.is_active = is_active;
        }
    }
}
