/*
 * Holds one signature string, set only through the constructor.
 */
package me.dradefen.client.entity.req;

public class SignatureReq {

    private String signature;

    public SignatureReq(String signature) {
        this.signature = signature;
    }
}
