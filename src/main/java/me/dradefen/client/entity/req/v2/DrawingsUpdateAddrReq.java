/*
 * The constructor order is id, address, name: the same fields as DrawingsAddAddrReq plus a String
 * id.
 */
package me.dradefen.client.entity.req.v2;

public class DrawingsUpdateAddrReq {

    private String id;
    private String address;
    private String name;

    public DrawingsUpdateAddrReq(String id, String address, String name) {
        this.id = id;
        this.address = address;
        this.name = name;
    }
}
