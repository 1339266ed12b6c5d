/*
 * Holds one device_uuid string, the same field name that BraceletBindReq sets.
 */
package me.dradefen.client.entity.req;

public class UnbindReq {

    private String device_uuid;

    public UnbindReq(String device_uuid) {
        this.device_uuid = device_uuid;
    }
}
