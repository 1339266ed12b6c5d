/*
 * Carries a device type and a device uuid as strings; with no explicit constructor, a new instance
 * has both fields null until they are set.
 */
package me.dradefen.client.entity.req;

public class BraceletIsBindReq {
    private String device_type;
    private String device_uuid;

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getDevice_uuid() {
        return device_uuid;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }
}
