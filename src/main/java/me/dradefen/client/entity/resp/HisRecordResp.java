/*
 * Holds one page of records: page, size and count as ints, plus a list of nested
 * WithdrawMyWalletVosBean entries, all on top of BaseResp. Both the outer class and the nested
 * bean are plain field holders with getter and setter pairs. Nothing checks that the list length
 * matches size or that page is in range. The nested class is static, so an entry can be built
 * without an outer instance.
 */
package me.dradefen.client.entity.resp;

import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

/**
 * 交易记录分页查询
 */
public class HisRecordResp extends BaseResp {

    /**
     * The paging ints default to 0 when not set, and no page-count derivation or arithmetic
     * happens in this class.
     */
    private int size;
    private int count;
    private int page;
    /**
     * The setter stores the given list reference itself and the getter returns that same
     * reference, so changes made through either side show in both; it stays null until set.
     */
    private List<WithdrawMyWalletVosBean> withdrawMyWalletVos;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<WithdrawMyWalletVosBean> getWithdrawMyWalletVos() {
        return withdrawMyWalletVos;
    }

    public void setWithdrawMyWalletVos(List<WithdrawMyWalletVosBean> withdrawMyWalletVos) {
        this.withdrawMyWalletVos = withdrawMyWalletVos;
    }

    /**
     * Each instance is one entry of the page. Amount-like values such as rewardAmount, fees and
     * withdrawAmount are kept as Strings, so their text passes through unchanged and no numeric
     * parsing or rounding happens here.
     */
    public static class WithdrawMyWalletVosBean {

        private int id;
        private String eth;
        private String mobile;
        private String rewardAmount;
        /**
         * month is a long, while updatedTimestamp below is an int whose largest value is
         * 2147483647, so the two cover different ranges.
         */
        private long month;
        private String mark;
        private String oddStatus;
        private String tranNo;
        private String fees;
        private String operationType;
        private String orderNo;
        private String targetAccountId;
        private String withdrawAmount;
        /**
         * transDir is a bare int with no constants or checks here, so any value is accepted and
         * returned as given.
         */
        private int transDir;
        private int updatedTimestamp;
        private int replaceRewardAmount;
        /**
         * Unlike the int replaceRewardAmount above, this field is typed Object and can hold any
         * value, so callers must check its runtime type before using it.
         */
        private Object replaceWithdrawAmount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEth() {
            return eth;
        }

        public void setEth(String eth) {
            this.eth = eth;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public long getMonth() {
            return month;
        }

        public void setMonth(long month) {
            this.month = month;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getOddStatus() {
            return oddStatus;
        }

        public void setOddStatus(String oddStatus) {
            this.oddStatus = oddStatus;
        }

        public String getTranNo() {
            return tranNo;
        }

        public void setTranNo(String tranNo) {
            this.tranNo = tranNo;
        }

        public String getFees() {
            return fees;
        }

        public void setFees(String fees) {
            this.fees = fees;
        }

        public Object getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public Object getTargetAccountId() {
            return targetAccountId;
        }

        public void setTargetAccountId(String targetAccountId) {
            this.targetAccountId = targetAccountId;
        }

        public Object getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(String withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        public int getTransDir() {
            return transDir;
        }

        public void setTransDir(int transDir) {
            this.transDir = transDir;
        }

        public int getUpdatedTimestamp() {
            return updatedTimestamp;
        }

        public void setUpdatedTimestamp(int updatedTimestamp) {
            this.updatedTimestamp = updatedTimestamp;
        }

        public int getReplaceRewardAmount() {
            return replaceRewardAmount;
        }

        public void setReplaceRewardAmount(int replaceRewardAmount) {
            this.replaceRewardAmount = replaceRewardAmount;
        }

        public Object getReplaceWithdrawAmount() {
            return replaceWithdrawAmount;
        }

        public void setReplaceWithdrawAmount(Object replaceWithdrawAmount) {
            this.replaceWithdrawAmount = replaceWithdrawAmount;
        }
    }
}
