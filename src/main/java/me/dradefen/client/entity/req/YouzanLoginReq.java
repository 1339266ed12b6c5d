/*
 * Holds ten private login-related fields with no constructor or accessors, so each starts at its
 * Java default of null or zero.
 */
package me.dradefen.client.entity.req;

public class YouzanLoginReq {
    private String open_user_id;
    private String client_id;
    private String client_secret;
    private int kdt_id;
    private String telephone;
    private String nick_name;
    private int gender;
    private String avatar;
    private String device_id;
    private String extra;
}
