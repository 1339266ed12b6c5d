/*
 * Holds one order_no string set through its setter.
 */
package me.dradefen.client.entity.req.v2;

public class ExchangeDetailReq {

    private String order_no;

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
