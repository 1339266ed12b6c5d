/*
 * Gathers nineteen String fields for one registration: a mobile number, country code and verify
 * code, plus account fields such as unionid, openid, uid, access and refresh tokens, and profile
 * data. The constructor sets all of them, and later only the first three can be replaced through
 * setters. The class implements Serializable, so instances can be passed wherever a Serializable
 * is required.
 */
package me.dradefen.client.entity.req;

import java.io.Serializable;

public class ThreeRegisterReq implements Serializable {

    private String mobile;
    private String countryCode;
    private String verifiCode;
    private String unionid;
    private String screen_name;
    private String city;
    private String accessToken;
    private String refreshToken;
    private String gender;
    private String province;
    private String openid;
    private String profile_image_url;
    private String country;
    private String iconurl;
    private String name;
    private String uid;
    private String expiration;
    private String language;
    private String expires_in;

    /**
     * Parameters map one to one onto the fields in declaration order. Because all nineteen are
     * Strings, the compiler cannot catch two arguments passed in swapped positions.
     */
    public ThreeRegisterReq(String mobile, String countryCode, String verifiCode, String unionid, String screen_name, String city, String accessToken, String refreshToken, String gender, String province, String openid, String profile_image_url, String country, String iconurl, String name, String uid, String expiration, String language, String expires_in) {
        this.mobile = mobile;
        this.countryCode = countryCode;
        this.verifiCode = verifiCode;
        this.unionid = unionid;
        this.screen_name = screen_name;
        this.city = city;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.gender = gender;
        this.province = province;
        this.openid = openid;
        this.profile_image_url = profile_image_url;
        this.country = country;
        this.iconurl = iconurl;
        this.name = name;
        this.uid = uid;
        this.expiration = expiration;
        this.language = language;
        this.expires_in = expires_in;
    }

    /**
     * Only mobile, countryCode and verifiCode have setters, so the phone details can be filled in
     * after the account data has been supplied.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setVerifiCode(String verifiCode) {
        this.verifiCode = verifiCode;
    }

    /**
     * Prints seven fields: mobile, countryCode, unionid, openid, uid, screen_name and gender. It
     * leaves out verifiCode, both tokens and the remaining profile and expiry fields.
     */
    @Override
    public String toString() {
        return "ThreeRegisterReq{mobile='" + mobile + "', countryCode='" + countryCode
                + "', unionid='" + unionid + "', openid='" + openid + "', uid='" + uid
                + "', screen_name='" + screen_name + "', gender='" + gender + "'}";
    }
}
