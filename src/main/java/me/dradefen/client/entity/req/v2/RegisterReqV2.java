/*
 * Builds a registration from seven Strings given at once: phone, password, phone_verify,
 * real_name, login_account, sid and invite_code.
 */
package me.dradefen.client.entity.req.v2;

public class RegisterReqV2 {

    /**
     * The argument order differs from RegisterReq, with password before phone_verify here and no
     * country code, so the two constructors cannot be swapped at call sites.
     */
    private String phone;
    private String password;
    private String phone_verify;
    private String real_name;
    private String login_account;
    private String sid;
    private String invite_code;

    public RegisterReqV2(String phone, String password, String phone_verify, String real_name, String login_account, String sid, String invite_code) {
        this.phone = phone;
        this.password = password;
        this.phone_verify = phone_verify;
        this.real_name = real_name;
        this.login_account = login_account;
        this.sid = sid;
        this.invite_code = invite_code;
    }
}
