/*
 * Holds a String id, whereas DeleteAddrReq uses an int id.
 */
package me.dradefen.client.entity.req.v2;

public class DrawingsDeleteAddrReq {

    private String id;

    public DrawingsDeleteAddrReq(String id) {
        this.id = id;
    }
}
