/*
 * Carries a transfer direction, amount, eth, month and account password for a recharge. The
 * constructor's rewardAmount argument is stored in the coinNum field, and only transDir has
 * accessors.
 */
package me.dradefen.client.entity.req;

public class RechargeReq {
    public RechargeReq( int transDir,  String rewardAmount,  String eth, String month, String accountPassword) {
        this.transDir = transDir;
        this.coinNum = rewardAmount;
        this.eth = eth;
        this.month = month;
        this.accountPassword = accountPassword;
    }

    private int transDir;
    private String coinNum;
    private String eth;
    private String month;
    private String accountPassword;

    public double getTransDir() {
        return transDir;
    }

    public void setTransDir(int transDir) {
        this.transDir = transDir;
    }
}
