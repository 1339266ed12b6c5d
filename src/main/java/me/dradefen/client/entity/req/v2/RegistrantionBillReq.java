/*
 * Mutable holder of hospital_id, department_id and visiting_date, each a String with a getter and
 * a setter.
 */
package me.dradefen.client.entity.req.v2;

public class RegistrantionBillReq {

    private String hospital_id;
    private String department_id;
    /**
     * visiting_date is stored exactly as given, with no date parsing or format check. All three
     * fields are null until they are set.
     */
    private String visiting_date;

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getVisiting_date() {
        return visiting_date;
    }

    public void setVisiting_date(String visiting_date) {
        this.visiting_date = visiting_date;
    }
}
