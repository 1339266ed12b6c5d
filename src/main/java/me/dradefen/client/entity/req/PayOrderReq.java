/*
 * Couples an orderNo with a payType. Both are Strings set separately and stay null until set.
 */
package me.dradefen.client.entity.req;

public class PayOrderReq {

    private String orderNo;
    private String payType;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
