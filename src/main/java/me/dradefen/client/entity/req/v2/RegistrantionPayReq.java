/*
 * Mutable pair of bill_no and pay_password, each with a getter and a setter.
 */
package me.dradefen.client.entity.req.v2;

public class RegistrantionPayReq {

    /**
     * Both fields start as null; each getter returns the stored value unchanged.
     */
    private String bill_no;
    private String pay_password;

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }
}
