/*
 * Holds one validate string, fixed when the object is built.
 */
package me.dradefen.client.entity.req.v2;

public class SlideBlockReq {

    private String validate;

    public SlideBlockReq(String validate) {
        this.validate = validate;
    }
}
