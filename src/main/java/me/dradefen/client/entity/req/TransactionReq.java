/*
 * Wraps one long id, set only through the constructor and never exposed by a getter.
 */
package me.dradefen.client.entity.req;

public class TransactionReq {
    public TransactionReq(long id) {
        this.id = id;
    }

    private long id;

}
