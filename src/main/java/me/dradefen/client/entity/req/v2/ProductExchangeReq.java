/*
 * Gathers an exchange request through six setters: goods_id, amount, three consignee fields and
 * pay_password. None of these can be read back through this class.
 */
package me.dradefen.client.entity.req.v2;

public class ProductExchangeReq {

    private String goods_id;
    /**
     * amount is a String, so this class does no numeric check or conversion.
     */
    private String amount;
    private String consignee_name;
    private String consignee_mobile;
    private String consignee_address;
    /**
     * Any setter that is not called leaves its field null, and nothing here enforces that all six
     * are present.
     */
    private String pay_password;

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setConsignee_name(String consignee_name) {
        this.consignee_name = consignee_name;
    }

    public void setConsignee_mobile(String consignee_mobile) {
        this.consignee_mobile = consignee_mobile;
    }

    public void setConsignee_address(String consignee_address) {
        this.consignee_address = consignee_address;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }
}
