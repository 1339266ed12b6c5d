/*
 * Response that adds one string field, accountType, to BaseResp, read and written through a plain
 * getter and setter.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class WalletPassResp extends BaseResp {

    private String accountType;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
