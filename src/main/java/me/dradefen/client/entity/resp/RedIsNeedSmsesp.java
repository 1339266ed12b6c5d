/*
 * Extends BaseResp with a flag held as a String, not a boolean, so callers must compare it with
 * equals rather than test it as a boolean.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class RedIsNeedSmsesp extends BaseResp {

    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
