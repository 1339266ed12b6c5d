/*
 * Response that adds one string field, key, to BaseResp, with a plain getter and setter.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class VarifEncryptResp extends BaseResp {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
