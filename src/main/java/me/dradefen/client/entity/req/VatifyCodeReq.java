/*
 * Mutable holder for a single password string, with a getter and a setter; it is null until set.
 */
package me.dradefen.client.entity.req;

public class VatifyCodeReq {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
