/*
 * Holds one phone and two verify codes, old before new in the constructor; passing them in the
 * other order swaps the two codes.
 */
package me.dradefen.client.entity.req;

public class ResetPhoneReq {

    private String phone;
    private String old_phone_verify;
    private String new_phone_verify;

    public ResetPhoneReq(String phone, String old_phone_verify, String new_phone_verify) {
        this.phone = phone;
        this.old_phone_verify = old_phone_verify;
        this.new_phone_verify = new_phone_verify;
    }
}
