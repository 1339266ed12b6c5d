/*
 * Carries, as a BaseResp subtype, one ResultSumBean with a sumAmount string and an int count,
 * alongside a list of ResultRedBean entries. Each entry has an amount string, an int type, a phone
 * string and long receive and send dates. The summary and the list are set separately, so nothing
 * here keeps count equal to the list size or sumAmount equal to the total of the amounts.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class RedPacketListResp extends BaseResp {

    /**
     * Null until set, so callers must check it before reading sumAmount or count.
     */
    private ResultSumBean resultSum;
    private List<ResultRedBean> resultRed;

    public ResultSumBean getResultSum() {
        return resultSum;
    }

    public void setResultSum(ResultSumBean resultSum) {
        this.resultSum = resultSum;
    }

    public List<ResultRedBean> getResultRed() {
        return resultRed;
    }

    public void setResultRed(List<ResultRedBean> resultRed) {
        this.resultRed = resultRed;
    }

    public static class ResultSumBean implements Serializable {

        private String sumAmount;
        private int count;

        public String getSumAmount() {
            return sumAmount;
        }

        public void setSumAmount(String sumAmount) {
            this.sumAmount = sumAmount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class ResultRedBean implements Serializable {

        private String amount;
        private int type;
        private String phone;
        /**
         * receiveDate and sendDate are independent longs, each 0 until set; nothing orders one
         * before the other.
         */
        private long receiveDate;
        private long sendDate;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public long getReceiveDate() {
            return receiveDate;
        }

        public void setReceiveDate(long receiveDate) {
            this.receiveDate = receiveDate;
        }

        public long getSendDate() {
            return sendDate;
        }

        public void setSendDate(long sendDate) {
            this.sendDate = sendDate;
        }
    }
}
