/*
 * Mutable pair of phone and validate strings with getters and setters. The v2 SlideBlockReq
 * carries validate alone.
 */
package me.dradefen.client.entity.req;

public class SliderReq {

    private String phone;
    private String validate;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}
