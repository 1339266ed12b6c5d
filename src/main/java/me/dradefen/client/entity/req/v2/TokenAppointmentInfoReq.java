/*
 * Collects the details of a booking: privilege and category codes, the person's name, sex, mobile
 * and identity number, a use date, an airport lobby or hospital identifier, and two identity-card
 * image URLs. No constructor is declared, so every field starts at its default value and is filled
 * through setters.
 */
package me.dradefen.client.entity.req.v2;

public class TokenAppointmentInfoReq {
    /**
     * The numeric fields are primitives, so an unset one reads as 0 rather than null and cannot be
     * told apart from an explicit zero.
     */
    private int privilege_id;
    private int category;
    private String user_name;
    private String sex;
    private String mobile;
    private String id_number;
    /**
     * The use date is a long, wide enough for a millisecond epoch value; the class does not check
     * its unit or range.
     */
    private long use_date;
    /**
     * Both the airport lobby and the hospital identifier can be set on one instance; nothing here
     * makes them exclusive.
     */
    private int airport_lobby_id;
    private int hospital_id;
    private String foreground_img_url;//身份证正面照
    private String background_img_url;//身份证背面照

    public int getPrivilege_id() {
        return privilege_id;
    }

    public void setPrivilege_id(int privilege_id) {
        this.privilege_id = privilege_id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public long getUse_date() {
        return use_date;
    }

    public void setUse_date(long use_date) {
        this.use_date = use_date;
    }

    public int getAirport_lobby_id() {
        return airport_lobby_id;
    }

    public void setAirport_lobby_id(int airport_lobby_id) {
        this.airport_lobby_id = airport_lobby_id;
    }

    public int getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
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
}
