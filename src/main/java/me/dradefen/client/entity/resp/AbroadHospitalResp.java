/*
 * Carries the base response fields plus one string, abroad_hospital_url, passed through its getter
 * and setter unchanged.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class AbroadHospitalResp extends BaseResp {
    private String abroad_hospital_url;

    public String getAbroad_hospital_url() {
        return abroad_hospital_url;
    }

    public void setAbroad_hospital_url(String abroad_hospital_url) {
        this.abroad_hospital_url = abroad_hospital_url;
    }
}
