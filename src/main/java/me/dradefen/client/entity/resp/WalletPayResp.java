/*
 * Response that carries eth, mobile, rewardAmount and oddStatus as strings and month as a long,
 * each behind a plain getter and setter.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class WalletPayResp extends BaseResp {

    private String eth;
    /**
     * A primitive long, so it reads 0 when unset; no unit is fixed here.
     */
    private long month;
    private String mobile;
    private String rewardAmount;
    /**
     * The status is held as text, not an int code, so any comparison on it is a string comparison.
     */
    private String oddStatus;

    public String getEth() {
        return eth;
    }

    public void setEth(String eth) {
        this.eth = eth;
    }

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
    }

    public String getMobile() {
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

    public String getOddStatus() {
        return oddStatus;
    }

    public void setOddStatus(String oddStatus) {
        this.oddStatus = oddStatus;
    }
}
