/*
 * Holds order_id, expect_pay and pay_password for a payment, each set by its own setter and null
 * until then.
 */
package me.dradefen.client.entity.req.v2;

public class RegRecordDetailPayReq {

    private String order_id;
    /**
     * expect_pay is kept as a String, and no amount check happens here.
     */
    private String expect_pay;
    private String pay_password;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setExpect_pay(String expect_pay) {
        this.expect_pay = expect_pay;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }
}
