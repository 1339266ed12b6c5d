/*
 * Extends BaseResp with one boolean, delete, which stays false unless setDelete is called with
 * true.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class DeleteHistoryResp extends BaseResp {

    private boolean delete;

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
