/*
 * Holds one tradePassWord string passed to the constructor.
 */
package me.dradefen.client.entity.req;

public class SetPassRep {

    private String tradePassWord;

    public SetPassRep(String tradePassWord) {
        this.tradePassWord = tradePassWord;
    }
}
