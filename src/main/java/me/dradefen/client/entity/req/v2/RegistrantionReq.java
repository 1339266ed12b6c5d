/*
 * Holds a city identifier and a hospital identifier, both strings. Only the default constructor
 * exists, so both stay null until set.
 */
package me.dradefen.client.entity.req.v2;

public class RegistrantionReq {
    private String city_id;
    private String hospital_id;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

}
