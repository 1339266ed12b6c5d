/*
 * A page and size pair fixed at construction, with the same fields as PageSizeReq.
 */
package me.dradefen.client.entity.req.v2;

public class RecentStepReq {

    private int page;
    private int size;

    public RecentStepReq(int page, int size) {
        this.page = page;
        this.size = size;
    }
}
