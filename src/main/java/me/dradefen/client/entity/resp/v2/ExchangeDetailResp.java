/*
 * Holds the full detail of one exchange order in a single flat DataBean. It covers the order
 * number and status, the delivery contact, the goods and price, the purchase amounts, an epc code
 * with a used flag, and a set of lifecycle timestamps. Every field is one getData() step away, and
 * data itself is null until set. Number types vary: some amounts are strings and some are ints, so
 * a caller combining them must convert first. Nothing here checks that the fields agree with each
 * other.
 */
package me.dradefen.client.entity.resp.v2;

public class ExchangeDetailResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String order_no;
        /**
         * status is an int whose codes are not interpreted here; it reads 0 when unset.
         */
        private int status;
        private String consignee_name;
        private String consignee_mobile;
        /**
         * The consignee fields are plain strings, not checked or formatted here.
         */
        private String consignee_address;
        private String icon_url;
        private String goods_name;
        /**
         * goods_price, buy_amount and pay_aidoc are strings, but max_buy is an int. Comparing the
         * amount bought with max_buy means parsing first, for example "2" parsed to 2 against
         * max_buy 3. A string that does not parse throws.
         */
        private String goods_price;
        private int max_buy;
        private String buy_amount;
        private String pay_aidoc;
        private String epc_code;
        /**
         * epc_is_used is an int, not a boolean, so a flag test compares it with a number. It reads
         * 0 when unset.
         */
        private int epc_is_used;
        /**
         * The four times are longs that default to 0. An omitted time reads 0, the same as a
         * literal 0 sent by the server.
         */
        private long created_on;
        private long cancel_time;
        private long pay_time;
        private long deliver_time;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_mobile() {
            return consignee_mobile;
        }

        public void setConsignee_mobile(String consignee_mobile) {
            this.consignee_mobile = consignee_mobile;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public int getMax_buy() {
            return max_buy;
        }

        public void setMax_buy(int max_buy) {
            this.max_buy = max_buy;
        }

        public String getBuy_amount() {
            return buy_amount;
        }

        public void setBuy_amount(String buy_amount) {
            this.buy_amount = buy_amount;
        }

        public String getPay_aidoc() {
            return pay_aidoc;
        }

        public void setPay_aidoc(String pay_aidoc) {
            this.pay_aidoc = pay_aidoc;
        }

        public String getEpc_code() {
            return epc_code;
        }

        public void setEpc_code(String epc_code) {
            this.epc_code = epc_code;
        }

        public int getEpc_is_used() {
            return epc_is_used;
        }

        public void setEpc_is_used(int epc_is_used) {
            this.epc_is_used = epc_is_used;
        }

        public long getCreated_on() {
            return created_on;
        }

        public void setCreated_on(long created_on) {
            this.created_on = created_on;
        }

        public long getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(long cancel_time) {
            this.cancel_time = cancel_time;
        }

        public long getPay_time() {
            return pay_time;
        }

        public void setPay_time(long pay_time) {
            this.pay_time = pay_time;
        }

        public long getDeliver_time() {
            return deliver_time;
        }

        public void setDeliver_time(long deliver_time) {
            this.deliver_time = deliver_time;
        }
    }
}
