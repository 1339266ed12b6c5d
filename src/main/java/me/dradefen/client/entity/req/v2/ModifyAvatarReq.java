/*
 * Holds one avatar string fixed at construction, the same shape as AvatarReq.
 */
package me.dradefen.client.entity.req.v2;

public class ModifyAvatarReq {

    private String avatar;

    public ModifyAvatarReq(String avatar) {
        this.avatar = avatar;
    }
}
