/*
 * Wraps one birthday string, set only through the constructor.
 */
package me.dradefen.client.entity.req;

public class BirthdayReq {

    private String birthday;

    public BirthdayReq(String birthday) {
        this.birthday = birthday;
    }
}
