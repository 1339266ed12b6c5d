/*
 * Holds one code string set through its setter; it is null until then.
 */
package me.dradefen.client.entity.req.v2;

public class BindInviteCodeReq {

    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
