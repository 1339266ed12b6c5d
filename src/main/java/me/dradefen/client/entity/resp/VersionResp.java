/*
 * Response that describes one version: its version string, a download link, info text and an
 * isMust flag.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class VersionResp extends BaseResp {

    private String version;
    private String downUrl;
    private String info;
    /**
     * An int rather than a boolean; it reads 0 when unset, and no code here limits it to 0 or 1.
     */
    private int isMust;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIsMust() {
        return isMust;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }
}
