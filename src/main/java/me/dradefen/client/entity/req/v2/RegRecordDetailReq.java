/*
 * Holds a single String id set through its setter.
 */
package me.dradefen.client.entity.req.v2;

public class RegRecordDetailReq {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
