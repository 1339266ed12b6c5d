/*
 * Adds one int, userCaseId, to BaseResp; it reads as zero until the setter assigns a value.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class UpdateGroupResp extends BaseResp {

    private int userCaseId;

    public int getUserCaseId() {
        return userCaseId;
    }

    public void setUserCaseId(int userCaseId) {
        this.userCaseId = userCaseId;
    }
}
