/*
 * Couples an orderNo with a reason. Either one stays null if its setter is never called.
 */
package me.dradefen.client.entity.req;

public class RefundPayReq {

    private String orderNo;
    private String reason;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
