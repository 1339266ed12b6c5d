/*
 * The constructor takes the old password first and the new one second, and stores both as given.
 */
package me.dradefen.client.entity.req;

public class ModifyPwdReq {

    private String old_password;
    private String new_password;

    public ModifyPwdReq(String old_password, String new_password) {
        this.old_password = old_password;
        this.new_password = new_password;
    }
}
