/*
 * Carries a device type as an int and a device uuid string, both given together through the
 * constructor; in BraceletIsBindReq the type is a string instead.
 */
package me.dradefen.client.entity.req;

public class DefaultDataSouceReq {
    public DefaultDataSouceReq(int device_type,String device_uuid) {
        this.device_type = device_type;
        this.device_uuid = device_uuid;
    }

    private int device_type;
    private String device_uuid;

    public int getDevice_type() {
        return device_type;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public String getDevice_uuid() {
        return device_uuid;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }
}
