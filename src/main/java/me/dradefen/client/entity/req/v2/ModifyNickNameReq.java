/*
 * Holds one nickname string fixed at construction.
 */
package me.dradefen.client.entity.req.v2;

public class ModifyNickNameReq {

    private String nickname;

    public ModifyNickNameReq(String nickname) {
        this.nickname = nickname;
    }
}
