/*
 * Wraps sex as an int, unlike the String sex field in BaseArchivesReq.
 */
package me.dradefen.client.entity.req;

public class SexReq {

    private int sex;

    public SexReq(int sex) {
        this.sex = sex;
    }
}
