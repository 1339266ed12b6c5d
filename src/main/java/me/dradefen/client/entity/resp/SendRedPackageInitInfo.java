/*
 * Layers seven string values on BaseResp: sendAmount, charge, chargeLowest, accountMouth, balance,
 * accountNow and remainAmount. Every value, the amounts included, is kept as a String and passed
 * through its getter and setter unchanged. Formatting, parsing and any comparison, such as between
 * balance and sendAmount, therefore happen outside this class. A field that was never set reads as
 * null, not zero, so a reader must handle a missing value before parsing it.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class SendRedPackageInitInfo extends BaseResp {

    private String sendAmount;
    private String charge;
    private String chargeLowest;
    private String accountMouth;
    private String balance;
    private String accountNow;
    private String remainAmount;

    public String getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(String sendAmount) {
        this.sendAmount = sendAmount;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getChargeLowest() {
        return chargeLowest;
    }

    public void setChargeLowest(String chargeLowest) {
        this.chargeLowest = chargeLowest;
    }

    public String getAccountMouth() {
        return accountMouth;
    }

    public void setAccountMouth(String accountMouth) {
        this.accountMouth = accountMouth;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAccountNow() {
        return accountNow;
    }

    public void setAccountNow(String accountNow) {
        this.accountNow = accountNow;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }
}
