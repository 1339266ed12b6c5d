/*
 * Response that adds a single string field, data, to BaseResp, with a plain getter and setter.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class RpResp extends BaseResp {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
