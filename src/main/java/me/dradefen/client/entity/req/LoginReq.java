/*
 * Takes country_code, phone and phone_verify together, in that argument order; no setter changes
 * them afterwards.
 */
package me.dradefen.client.entity.req;

public class LoginReq {

    private String country_code;
    private String phone;
    private String phone_verify;

    public LoginReq(String country_code, String phone, String phone_verify) {
        this.country_code = country_code;
        this.phone = phone;
        this.phone_verify = phone_verify;
    }
}
