/*
 * Response that holds a list of person records. Each serializable bean keeps id, sex and age as
 * ints and name, identity card number, mobile and address as strings. Its nested
 * HealthPatientListBean shares only its name with the class in SearchHospitalResp.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class SelectPersonResp extends BaseResp {

    /**
     * Null until set; the same list instance is stored and returned.
     */
    private List<HealthPatientListBean> healthPatientList;

    public List<HealthPatientListBean> getHealthPatientList() {
        return healthPatientList;
    }

    public void setHealthPatientList(List<HealthPatientListBean> healthPatientList) {
        this.healthPatientList = healthPatientList;
    }

    public static class HealthPatientListBean implements Serializable {

        private int id;
        private String name;
        /**
         * sex and age are raw ints with no range or code check, and both read 0 when unset.
         */
        private int sex;
        private int age;
        /**
         * Held as text, so leading zeros and letters are kept, which a numeric type would lose.
         */
        private String idCardNo;
        private String mobile;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
