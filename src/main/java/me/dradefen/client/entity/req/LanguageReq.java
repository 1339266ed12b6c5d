/*
 * Wraps a single int language value fixed at construction.
 */
package me.dradefen.client.entity.req;

public class LanguageReq {

    private int language;

    public LanguageReq(int language) {
        this.language = language;
    }
}
