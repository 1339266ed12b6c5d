/*
 * Carries a single captcha string fixed at construction.
 */
package me.dradefen.client.entity.req;

public class RedSendSmsReq {

    private String captcha;

    public RedSendSmsReq(String captcha) {
        this.captcha = captcha;
    }
}
