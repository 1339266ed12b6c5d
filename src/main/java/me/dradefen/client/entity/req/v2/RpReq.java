/*
 * Carries identity details (name, sex and identity number) and three image URLs for the front,
 * back and hand-held photos. The one six-argument constructor sets them all, and each can be
 * replaced on its own afterwards.
 */
package me.dradefen.client.entity.req.v2;

public class RpReq {
    private String name;
    private String sex;
    /**
     * The identity number is a String rather than a number, which keeps any leading zeros or
     * letters it contains.
     */
    private String id_number;
    private String foreground_img_url;
    private String background_img_url;
    private String hand_img_url;

    /**
     * All six parameters are Strings, so the compiler cannot catch a swapped pair. Callers must
     * keep this exact order, with the three URLs last as front, back, hand.
     */
    public RpReq(String name, String sex, String id_number, String foreground_img_url, String background_img_url, String hand_img_url) {
        this.name = name;
        this.sex = sex;
        this.id_number = id_number;
        this.foreground_img_url = foreground_img_url;
        this.background_img_url = background_img_url;
        this.hand_img_url = hand_img_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getForeground_img_url() {
        return foreground_img_url;
    }

    public void setForeground_img_url(String foreground_img_url) {
        this.foreground_img_url = foreground_img_url;
    }

    public String getBackground_img_url() {
        return background_img_url;
    }

    public void setBackground_img_url(String background_img_url) {
        this.background_img_url = background_img_url;
    }

    public String getHand_img_url() {
        return hand_img_url;
    }

    public void setHand_img_url(String hand_img_url) {
        this.hand_img_url = hand_img_url;
    }
}
