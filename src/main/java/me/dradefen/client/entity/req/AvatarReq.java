/*
 * Holds one avatar string, set only through the constructor.
 */
package me.dradefen.client.entity.req;

public class AvatarReq {

    private String avatar;

    public AvatarReq(String avatar) {
        this.avatar = avatar;
    }
}
