/*
 * Response that carries four strings used for sharing: a title, content text, a thumbnail link and
 * a share link.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class SendRedPackageResp extends BaseResp {

    private String title;
    private String content;
    /**
     * The underscore field names carry through into the accessor names, giving getThumbnail_url
     * and getShare_url.
     */
    private String thumbnail_url;
    private String share_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
