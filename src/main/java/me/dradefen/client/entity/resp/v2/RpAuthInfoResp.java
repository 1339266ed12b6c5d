/*
 * Wraps a DataBean that declares no fields, so getData yields either null or an empty object.
 */
package me.dradefen.client.entity.resp.v2;

public class RpAuthInfoResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No fields, so no values are carried at this level.
     */
    public static class DataBean {
    }
}
