/*
 * A generic page and size pair of ints, fixed at construction.
 */
package me.dradefen.client.entity.req.v2;

public class PageSizeReq {

    private int page;
    private int size;

    public PageSizeReq(int page, int size) {
        this.page = page;
        this.size = size;
    }
}
