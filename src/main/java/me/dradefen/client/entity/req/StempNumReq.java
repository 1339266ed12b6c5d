/*
 * Wraps one int step value fixed at construction.
 */
package me.dradefen.client.entity.req;

public class StempNumReq {

    private int step;

    public StempNumReq(int step) {
        this.step = step;
    }
}
