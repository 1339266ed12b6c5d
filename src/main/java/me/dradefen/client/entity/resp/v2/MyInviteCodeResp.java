/*
 * Response whose data is a single string that can be read but not set here.
 */
package me.dradefen.client.entity.resp.v2;

public class MyInviteCodeResp extends BaseResp {

    private String data;

    public String getData() {
        return data;
    }
}
