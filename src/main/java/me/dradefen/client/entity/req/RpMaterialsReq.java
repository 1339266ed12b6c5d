/*
 * Wraps one rpToken string, set only at construction.
 */
package me.dradefen.client.entity.req;

public class RpMaterialsReq {

    private String rpToken;

    public RpMaterialsReq(String rpToken) {
        this.rpToken = rpToken;
    }
}
