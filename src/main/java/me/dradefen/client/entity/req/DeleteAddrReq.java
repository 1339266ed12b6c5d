/*
 * Holds an int id fixed at construction; there is no setter.
 */
package me.dradefen.client.entity.req;

public class DeleteAddrReq {

    private int id;

    public DeleteAddrReq(int id) {
        this.id = id;
    }
}
