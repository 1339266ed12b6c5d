/*
 * A page and size pair of ints, both passed to the constructor.
 */
package me.dradefen.client.entity.req.v2;

public class FreezeListReq {

    private int page;
    private int size;

    public FreezeListReq(int page, int size) {
        this.page = page;
        this.size = size;
    }
}
