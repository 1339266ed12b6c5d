/*
 * Bundles a phone number, a country code and a phone verification value, all fixed at
 * construction, with no getters or setters in the class.
 */
package me.dradefen.client.entity.req.v2;

public class LoginSmsReq {
    private String phone;
    private String country_code;
    private String phone_verify;

    public LoginSmsReq(String phone, String country_code, String phone_verify) {
        this.phone = phone;
        this.country_code = country_code;
        this.phone_verify = phone_verify;
    }
}
