/*
 * Wraps one address string in a DataBean. getData returns null until setData runs.
 */
package me.dradefen.client.entity.resp.v2;

public class RechargeAddressResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as given, with no format or checksum check performed here.
         */
        private String eth_address;

        public String getEth_address() {
            return eth_address;
        }

        public void setEth_address(String eth_address) {
            this.eth_address = eth_address;
        }
    }
}
