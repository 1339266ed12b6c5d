/*
 * Response that wraps one transaction record in a nested serializable bean. The bean holds a
 * numeric type and status alongside their text forms, and an address and txId. It also holds a
 * charge and the red package origin and type as strings, a mark, aidoc and inviter, and three
 * optional times. Nothing here links the numeric type to typeName or status to tradingStatus; each
 * is set on its own.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class TransactionResp extends BaseResp {

    /**
     * Null until setData runs; it is returned by reference, so edits to the bean reach this
     * response.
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
         * type and status are primitive ints, so an unset value reads 0 rather than null.
         */
        private int type;
        private String typeName;
        private int status;
        private String address;
        private String txId;
        private String tradingStatus;
        /**
         * The amount is held as a string, which keeps its exact decimal text with no
         * floating-point rounding; callers convert it themselves.
         */
        private String charge;
        private String redPackageFrom;
        private String redPackageType;
        private String mark;
        private String aidoc;
        private String inviter;
        /**
         * These three times are boxed Long, so each can be null when unknown. Unboxing a null one
         * into a long throws NullPointerException; for example, long t = getTakeTime() throws when
         * takeTime was never set.
         */
        private Long takeTime;
        private Long sendTime;
        private Long returnTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTxId() {
            return txId;
        }

        public void setTxId(String txId) {
            this.txId = txId;
        }

        public String getTradingStatus() {
            return tradingStatus;
        }

        public void setTradingStatus(String tradingStatus) {
            this.tradingStatus = tradingStatus;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getRedPackageFrom() {
            return redPackageFrom;
        }

        public void setRedPackageFrom(String redPackageFrom) {
            this.redPackageFrom = redPackageFrom;
        }

        public String getRedPackageType() {
            return redPackageType;
        }

        public void setRedPackageType(String redPackageType) {
            this.redPackageType = redPackageType;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getAidoc() {
            return aidoc;
        }

        public void setAidoc(String aidoc) {
            this.aidoc = aidoc;
        }

        public String getInviter() {
            return inviter;
        }

        public void setInviter(String inviter) {
            this.inviter = inviter;
        }

        public Long getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(Long takeTime) {
            this.takeTime = takeTime;
        }

        public Long getSendTime() {
            return sendTime;
        }

        public void setSendTime(Long sendTime) {
            this.sendTime = sendTime;
        }

        public Long getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(Long returnTime) {
            this.returnTime = returnTime;
        }
    }
}
