/*
 * Extends BaseResp with a list of DataBean entries, each an id with two strings, eth_name and
 * eth_address. The accessors store and return values as given.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class DrawingsAddressListResp extends BaseResp {

    /**
     * getData hands back the stored list itself, so callers share it with this object. It is null
     * until setData runs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String eth_name;
        private String eth_address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEth_name() {
            return eth_name;
        }

        public void setEth_name(String eth_name) {
            this.eth_name = eth_name;
        }

        public String getEth_address() {
            return eth_address;
        }

        public void setEth_address(String eth_address) {
            this.eth_address = eth_address;
        }
    }
}
