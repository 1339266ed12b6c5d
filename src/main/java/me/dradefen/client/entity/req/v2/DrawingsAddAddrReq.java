/*
 * Takes address then name in its constructor. It has no id, unlike DrawingsUpdateAddrReq.
 */
package me.dradefen.client.entity.req.v2;

public class DrawingsAddAddrReq {

    private String address;
    private String name;

    public DrawingsAddAddrReq(String address, String name) {
        this.address = address;
        this.name = name;
    }
}
