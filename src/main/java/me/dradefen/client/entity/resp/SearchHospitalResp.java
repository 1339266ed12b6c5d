/*
 * Response that holds a list of hospital entries. Each serializable bean pairs a hospital id and
 * name with a level, plus the city and province it belongs to, each given as an id and a name. The
 * list field is named healthPatientList, the same name SelectPersonResp uses for its patient list,
 * but the two nested classes are distinct types.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class SearchHospitalResp extends BaseResp {

    /**
     * Null until set; the getter and setter share the list by reference.
     */
    private List<HealthPatientListBean> healthPatientList;

    public List<HealthPatientListBean> getHealthPatientList() {
        return healthPatientList;
    }

    public void setHealthPatientList(List<HealthPatientListBean> healthPatientList) {
        this.healthPatientList = healthPatientList;
    }

    public static class HealthPatientListBean implements Serializable {

        /**
         * The int ids and level all default to 0 when absent, so 0 can't serve as a marker for a
         * real id.
         */
        private int hospitalId;
        private String hospitalName;
        private int level;
        private int cityId;
        private String cityName;
        private int provinceId;
        private String provinceName;

        public int getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(int hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
