/*
 * Pairs phone with country_code; the constructor takes phone first and the country code second.
 */
package me.dradefen.client.entity.req;

public class VerifyCodeReq {

    private String phone;
    private String country_code;

    public VerifyCodeReq(String phone, String country_code) {
        this.phone = phone;
        this.country_code = country_code;
    }
}
