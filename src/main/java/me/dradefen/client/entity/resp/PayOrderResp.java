/*
 * Extends BaseResp with eight string fields: preStr, appid, partnerid, prepayid, packages,
 * noncestr, timestamp and sign. Each accessor reads or writes its field unchanged.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class PayOrderResp extends BaseResp {

    private String preStr;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Spelled packages because package is a reserved word in Java and cannot be used as a field
     * name.
     */
    private String packages;
    private String noncestr;
    /**
     * A String, not a long, so the value stays as text and any numeric use needs parsing.
     */
    private String timestamp;
    /**
     * Stored as received; nothing here computes it or checks it against the other fields.
     */
    private String sign;

    public String getPreStr() {
        return preStr;
    }

    public void setPreStr(String preStr) {
        this.preStr = preStr;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
