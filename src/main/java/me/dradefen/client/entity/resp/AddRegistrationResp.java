/*
 * Adds a single int reservateDetailId to BaseResp; until the setter runs it reads as the int
 * default of zero.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class AddRegistrationResp extends BaseResp {

    private int reservateDetailId;

    public int getReservateDetailId() {
        return reservateDetailId;
    }

    public void setReservateDetailId(int reservateDetailId) {
        this.reservateDetailId = reservateDetailId;
    }
}
