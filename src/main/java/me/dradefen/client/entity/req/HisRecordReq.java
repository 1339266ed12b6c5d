/*
 * Carries page, size and type as ints, set only through the constructor.
 */
package me.dradefen.client.entity.req;

public class HisRecordReq {
    public HisRecordReq(int page, int size, int type) {
        this.page = page;
        this.size = size;
        this.type = type;
    }

    private int page;
    private int size;
    private int type;
}
