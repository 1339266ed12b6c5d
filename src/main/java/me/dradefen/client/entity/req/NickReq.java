/*
 * Holds one nick string, set only through the constructor.
 */
package me.dradefen.client.entity.req;

public class NickReq {

    private String nick;

    public NickReq(String nick) {
        this.nick = nick;
    }
}
