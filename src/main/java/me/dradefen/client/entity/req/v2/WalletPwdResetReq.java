/*
 * Takes password then verification_code, both Strings fixed at construction with no setters.
 */
package me.dradefen.client.entity.req.v2;

public class WalletPwdResetReq {

    private String password;
    private String verification_code;

    public WalletPwdResetReq(String password, String verification_code) {
        this.password = password;
        this.verification_code = verification_code;
    }
}
