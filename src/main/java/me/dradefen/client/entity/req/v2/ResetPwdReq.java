/*
 * Takes country_code first, then phone, password and verify_code. The older ResetPwdReq puts
 * country_code last and names its code field phone_verify.
 */
package me.dradefen.client.entity.req.v2;

public class ResetPwdReq {

    private String country_code;
    private String phone;
    private String password;
    private String verify_code;

    public ResetPwdReq(String country_code, String phone, String password, String verify_code) {
        this.country_code = country_code;
        this.phone = phone;
        this.password = password;
        this.verify_code = verify_code;
    }
}
