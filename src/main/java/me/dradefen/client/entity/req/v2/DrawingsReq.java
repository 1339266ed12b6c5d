/*
 * Carries the four string values of a transfer out: destination address, amount, payment password
 * and verification code. All four are supplied to the single constructor and can be read or
 * replaced one by one afterwards.
 */
package me.dradefen.client.entity.req.v2;

public class DrawingsReq {
    private String opposite_address;
    /**
     * The amount is kept as text, so any numeric parsing or rounding happens wherever this object
     * is read, not here.
     */
    private String amount;
    private String pay_password;
    private String verification_code;

    public String getOpposite_address() {
        return opposite_address;
    }

    public void setOpposite_address(String opposite_address) {
        this.opposite_address = opposite_address;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    public DrawingsReq(String opposite_address, String amount, String pay_password, String verification_code) {
        this.opposite_address = opposite_address;
        this.amount = amount;
        this.pay_password = pay_password;
        this.verification_code = verification_code;
    }
}
