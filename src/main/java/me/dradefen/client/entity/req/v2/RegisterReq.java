/*
 * Collects six registration Strings at construction, in the order country_code, phone,
 * phone_verify, password, country_arr, channel.
 */
package me.dradefen.client.entity.req.v2;

public class RegisterReq {

    private String country_code;
    private String phone;
    private String phone_verify;
    private String password;
    /**
     * There are no setters, so all six values, country_arr and channel included, must be known
     * when the object is built.
     */
    private String country_arr;
    private String channel;

    public RegisterReq(String country_code, String phone, String phone_verify, String password, String country_arr, String channel) {
        this.country_code = country_code;
        this.phone = phone;
        this.phone_verify = phone_verify;
        this.password = password;
        this.country_arr = country_arr;
        this.channel = channel;
    }
}
