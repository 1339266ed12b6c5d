/*
 * Pairs business_type with business_no, both Strings passed to the constructor in that order.
 */
package me.dradefen.client.entity.req.v2;

public class WalletTradeDetailReq {

    private String business_type;
    private String business_no;

    public WalletTradeDetailReq(String business_type, String business_no) {
        this.business_type = business_type;
        this.business_no = business_no;
    }
}
