/*
 * Adds two string amounts, aidh_amount and aidx_amount, to BaseResp; each is stored and returned
 * as text with no parsing and reads null until set.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class TokenInfoResp extends BaseResp {

    private String aidh_amount;
    private String aidx_amount;

    public String getAidh_amount() {
        return aidh_amount;
    }

    public void setAidh_amount(String aidh_amount) {
        this.aidh_amount = aidh_amount;
    }

    public String getAidx_amount() {
        return aidx_amount;
    }

    public void setAidx_amount(String aidx_amount) {
        this.aidx_amount = aidx_amount;
    }
}
