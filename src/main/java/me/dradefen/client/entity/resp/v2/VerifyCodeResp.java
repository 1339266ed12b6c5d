/*
 * Holds a phone number and a country code; both are set only through the constructor, and the
 * class has no setters.
 */
package me.dradefen.client.entity.resp.v2;

public class VerifyCodeResp extends BaseResp {

    private String phone;
    private String country_code;

    public VerifyCodeResp(String phone, String country_code) {
        this.phone = phone;
        this.country_code = country_code;
    }
}
