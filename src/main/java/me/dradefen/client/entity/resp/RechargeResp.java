/*
 * Describes one record as a BaseResp subtype: a long id; the int codes type, num and transDir; and
 * string amounts, status, order number and mark. The accessors only store and return values, so no
 * code here links fields, checks codes or computes fees from amounts.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class RechargeResp extends BaseResp {

    /**
     * A long, so it holds values beyond the int range used by other id fields in this package.
     */
    private long id;
    private int type;
    private int num;
    /**
     * Amounts and fees are strings, which keeps their text exact; for example, "0.10" keeps its
     * trailing zero. Any arithmetic needs parsing first.
     */
    private String rewardAmount;
    private String eth;
    private int transDir;
    private String oddStatus;
    private String fees;
    private String orderNo;
    private String mark;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getEth() {
        return eth;
    }

    public void setEth(String eth) {
        this.eth = eth;
    }

    public int getTransDir() {
        return transDir;
    }

    public void setTransDir(int transDir) {
        this.transDir = transDir;
    }

    public String getOddStatus() {
        return oddStatus;
    }

    public void setOddStatus(String oddStatus) {
        this.oddStatus = oddStatus;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
