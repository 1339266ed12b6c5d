/*
 * Extends BaseResp with one content string, stored and returned exactly as given, and null when
 * unset.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class NewsDetailResp extends BaseResp {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
