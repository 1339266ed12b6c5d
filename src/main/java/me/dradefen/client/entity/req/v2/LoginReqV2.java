/*
 * A username and password login that also carries captcha and sid. All four Strings come in the
 * constructor order username, password, captcha, sid.
 */
package me.dradefen.client.entity.req.v2;

public class LoginReqV2 {

    private String username;
    private String password;
    private String captcha;
    private String sid;

    public LoginReqV2(String username, String password, String captcha, String sid) {
        this.username = username;
        this.password = password;
        this.captcha = captcha;
        this.sid = sid;
    }
}
