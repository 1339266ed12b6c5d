/*
 * Pairs an order number with a payment password. Only the implicit no-argument constructor exists,
 * so both start null until the setters run.
 */
package me.dradefen.client.entity.req.v2;

public class ExchangeDetailPayReq {
    private String order_no;
    private String pay_password;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

}
