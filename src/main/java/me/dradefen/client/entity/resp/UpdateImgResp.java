/*
 * Adds a list of string URLs, userCaseUrl, to BaseResp; the setter keeps the passed list reference
 * and the getter hands back that same list.
 */
package me.dradefen.client.entity.resp;

import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class UpdateImgResp extends BaseResp {

    private List<String> userCaseUrl;

    public List<String> getUserCaseUrl() {
        return userCaseUrl;
    }

    public void setUserCaseUrl(List<String> userCaseUrl) {
        this.userCaseUrl = userCaseUrl;
    }
}
