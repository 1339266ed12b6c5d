/*
 * Collects eight String fields for one send request through separate setters. It has no
 * constructor arguments and no getters.
 */
package me.dradefen.client.entity.req;

public class SendRedpackgeReq {

    /**
     * Amount, count and charge are all Strings, so no numeric parsing or rounding happens here;
     * each value is held exactly as set.
     */
    private String totalAmount;
    private String totalNum;
    private String tradePassWord;
    private String comments;
    private String charge;
    private String type;
    /**
     * phoneVerifyCode and key start as null and stay null unless their setters are called. The
     * object carries whatever subset of the eight fields the caller filled in.
     */
    private String phoneVerifyCode;
    private String key;

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setTradePassWord(String tradePassWord) {
        this.tradePassWord = tradePassWord;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPhoneVerifyCode(String phoneVerifyCode) {
        this.phoneVerifyCode = phoneVerifyCode;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
