/*
 * Wraps one int shape value fixed at construction.
 */
package me.dradefen.client.entity.req;

public class ShapeReq {

    private int shape;

    public ShapeReq(int shape) {
        this.shape = shape;
    }
}
