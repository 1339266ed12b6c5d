/*
 * Wraps the uuid of one device, given through the only constructor; the setter can replace it
 * later.
 */
package me.dradefen.client.entity.req;

public class BraceletUnBindReq {
    public String getDevice_uuid() {
        return device_uuid;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    public BraceletUnBindReq(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    private String device_uuid;

}
