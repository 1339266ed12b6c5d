/*
 * Holds one verifyCode string passed to the constructor.
 */
package me.dradefen.client.entity.req;

public class VarifEncryptReq {

    private String verifyCode;

    public VarifEncryptReq(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
