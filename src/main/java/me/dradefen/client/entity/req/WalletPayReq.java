/*
 * Carries a transfer direction, amount, eth, month and code for a wallet payment, all given
 * through the constructor and each with a getter and setter. Unlike RechargeReq, the amount here
 * is a double named rewardAmount.
 */
package me.dradefen.client.entity.req;

public class WalletPayReq {
    /**
     * The constructor takes transDir first and code last; eth, month and code are all Strings, so
     * callers must pass them in this order.
     */
    public WalletPayReq(int transDir, double rewardAmount, String eth, String month, String code) {
        this.transDir = transDir;
        this.rewardAmount = rewardAmount;
        this.eth = eth;
        this.month = month;
        this.code = code;
    }

    private int transDir;
    private double rewardAmount;
    private String eth;
    private String month;
    private String code;

    public int getTransDir() {
        return transDir;
    }

    public void setTransDir(int transDir) {
        this.transDir = transDir;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getEth() {
        return eth;
    }

    public void setEth(String eth) {
        this.eth = eth;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
