/*
 * A page and size pair of ints, fixed at construction.
 */
package me.dradefen.client.entity.req;

public class CoinListReq {

    private int page;
    private int size;

    public CoinListReq(int page, int size) {
        this.page = page;
        this.size = size;
    }
}
