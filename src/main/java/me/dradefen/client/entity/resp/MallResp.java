/*
 * Extends BaseResp with one url string, null until setUrl stores a value. Nothing validates its
 * form.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class MallResp extends BaseResp {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
