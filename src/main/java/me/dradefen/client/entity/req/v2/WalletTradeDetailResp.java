/*
 * Models one wallet trade detail: whatever BaseResp provides, plus a nested DataBean holding the
 * record's fields. The outer object only stores and returns the DataBean reference, so whoever
 * calls setData decides whether it is null. DataBean mixes amounts and fees stored as text, times
 * stored as longs and categories stored as int codes, followed by a separate group of device
 * fields.
 */
package me.dradefen.client.entity.req.v2;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class WalletTradeDetailResp extends BaseResp {

    /**
     * This stays null until setData runs. getData returns the same reference, so changes made
     * through it show in this response.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is static, so it can be created without an outer response and used apart from one.
     */
    public static class DataBean {
        /**
         * Money-like values such as amount, balance, service_charge, actual_in, charge and
         * discount are Strings and keep whatever digits and formatting they are given. Parsing
         * them into a double would introduce binary rounding.
         */
        private String amount;
        private String opposite_address;
        private String balance;
        /**
         * created_on, into_time and collected_on are longs that read 0 when never set; this class
         * does not fix their unit.
         */
        private long created_on;
        private String business_no;
        private String remark;
        private long into_time;
        private String tx_id;
        /**
         * result, coin_type, mining_type, activity_type, status, in_or_out and type are int codes
         * whose meanings are not defined in this class. An unset one reads as 0, which cannot be
         * told apart from an explicit 0.
         */
        private int result;
        private String service_charge;
        /**
         * reward_type and deduct_type are Strings even though the neighbouring type codes are
         * ints, so they must be compared with equals, not numerically.
         */
        private String reward_type;
        private int coin_type;
        private String deduct_type;
        private long collected_on;
        private int mining_type;
        private String actual_in;
        private String reward_aidoc;
        private int activity_type;
        private String charge;
        private int status;
        private String discount;
        /**
         * The sender mobile is kept as text, so a leading plus sign or leading zeros survive.
         */
        private String sender_mobile;
        private int in_or_out;
        private int type;

        /**
         * The four device fields form their own group and stay null unless set.
         */
        private String device_name;
        private String activation_code;
        private String device_des;
        /**
         * The device UUID is stored as a plain string with no format check.
         */
        private String device_uuid;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOpposite_address() {
            return opposite_address;
        }

        public void setOpposite_address(String opposite_address) {
            this.opposite_address = opposite_address;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public long getCreated_on() {
            return created_on;
        }

        public void setCreated_on(long created_on) {
            this.created_on = created_on;
        }

        public String getBusiness_no() {
            return business_no;
        }

        public void setBusiness_no(String business_no) {
            this.business_no = business_no;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getInto_time() {
            return into_time;
        }

        public void setInto_time(long into_time) {
            this.into_time = into_time;
        }

        /**
         * The transaction id is returned exactly as stored, with no trimming or case change.
         */
        public String getTx_id() {
            return tx_id;
        }

        public void setTx_id(String tx_id) {
            this.tx_id = tx_id;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReward_type() {
            return reward_type;
        }

        public void setReward_type(String reward_type) {
            this.reward_type = reward_type;
        }

        public int getCoin_type() {
            return coin_type;
        }

        public void setCoin_type(int coin_type) {
            this.coin_type = coin_type;
        }

        public String getDeduct_type() {
            return deduct_type;
        }

        public void setDeduct_type(String deduct_type) {
            this.deduct_type = deduct_type;
        }

        public long getCollected_on() {
            return collected_on;
        }

        public void setCollected_on(long collected_on) {
            this.collected_on = collected_on;
        }

        public int getMining_type() {
            return mining_type;
        }

        public void setMining_type(int mining_type) {
            this.mining_type = mining_type;
        }

        public String getActual_in() {
            return actual_in;
        }

        public void setActual_in(String actual_in) {
            this.actual_in = actual_in;
        }

        public String getReward_aidoc() {
            return reward_aidoc;
        }

        public void setReward_aidoc(String reward_aidoc) {
            this.reward_aidoc = reward_aidoc;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getSender_mobile() {
            return sender_mobile;
        }

        public void setSender_mobile(String sender_mobile) {
            this.sender_mobile = sender_mobile;
        }

        public int getIn_or_out() {
            return in_or_out;
        }

        public void setIn_or_out(int in_or_out) {
            this.in_or_out = in_or_out;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getActivation_code() {
            return activation_code;
        }

        public void setActivation_code(String activation_code) {
            this.activation_code = activation_code;
        }

        public String getDevice_des() {
            return device_des;
        }

        public void setDevice_des(String device_des) {
            this.device_des = device_des;
        }

        public String getDevice_uuid() {
            return device_uuid;
        }

        /**
         * Every setter only assigns, so no field is validated or derived from another. For
         * example, balance is not recomputed from amount and charge.
         */
        public void setDevice_uuid(String device_uuid) {
            this.device_uuid = device_uuid;
        }


    }
}
