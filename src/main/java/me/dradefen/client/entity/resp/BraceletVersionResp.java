/*
 * Carries version-check data on top of BaseResp: an int version code, a version name, a download
 * URL, an update log and a force-update flag. Each value sits in a private field that its getter
 * and setter read and write directly, with no checks or conversion. Unset fields keep Java
 * defaults: null for the strings, 0 for the code and false for the flag.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class BraceletVersionResp extends BaseResp {

    private int current_version_code;
    private String download_url;
    private String current_version_name;
    private boolean force_update;
    private String update_log;

    public int getCurrent_version_code() {
        return current_version_code;
    }

    public void setCurrent_version_code(int current_version_code) {
        this.current_version_code = current_version_code;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getCurrent_version_name() {
        return current_version_name;
    }

    public void setCurrent_version_name(String current_version_name) {
        this.current_version_name = current_version_name;
    }

    /**
     * The is prefix plus the underscored field name makes the bean property name force_update
     * under JavaBeans naming.
     */
    public boolean isForce_update() {
        return force_update;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }

    public String getUpdate_log() {
        return update_log;
    }

    public void setUpdate_log(String update_log) {
        this.update_log = update_log;
    }
}
