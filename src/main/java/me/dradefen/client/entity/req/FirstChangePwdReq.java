/*
 * Wraps one password string in a package-private field with no accessors.
 */
package me.dradefen.client.entity.req;

public class FirstChangePwdReq {
    public FirstChangePwdReq(String password) {
        this.password = password;
    }

    String password;
}
