/*
 * Adds one string, visitReasonUrls, to BaseResp; it is a single String rather than a list and is
 * stored exactly as given.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class RegistrationImgResp extends BaseResp {

    private String visitReasonUrls;

    public String getVisitReasonUrls() {
        return visitReasonUrls;
    }

    public void setVisitReasonUrls(String visitReasonUrls) {
        this.visitReasonUrls = visitReasonUrls;
    }
}
