/*
 * The constructor takes phone, password, phone_verify and country_code in that order. The v2
 * ResetPwdReq puts country_code first, so check call sites when moving between the two.
 */
package me.dradefen.client.entity.req;

public class ResetPwdReq {

    private String phone;
    private String password;
    private String phone_verify;
    private String country_code;

    public ResetPwdReq(String phone, String password, String phone_verify, String country_code) {
        this.phone = phone;
        this.password = password;
        this.phone_verify = phone_verify;
        this.country_code = country_code;
    }
}
