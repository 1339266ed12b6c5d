/*
 * Fixes type, page and size at construction; all three are ints with no range check.
 */
package me.dradefen.client.entity.req;

public class SelectAddrReq {

    private int type;
    private int page;
    private int size;

    public SelectAddrReq(int type, int page, int size) {
        this.type = type;
        this.page = page;
        this.size = size;
    }
}
