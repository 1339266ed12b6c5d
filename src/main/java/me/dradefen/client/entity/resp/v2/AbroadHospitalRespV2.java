/*
 * Response in the v2 package that adds a single string field, data, to BaseResp.
 */
package me.dradefen.client.entity.resp.v2;

public class AbroadHospitalRespV2 extends BaseResp {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
