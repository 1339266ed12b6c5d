/*
 * Wraps one activity identifier string, given to the constructor and replaceable later through its
 * setter.
 */
package me.dradefen.client.entity.req.v2;

public class RecentInfoReq {
    private String activity_id;

    public RecentInfoReq(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }
}
