/*
 * Models a hospital list: data is a List of DataBean, each pairing a String id with a name. Both
 * are stored as given and read null when unset.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class RegistrationHospitalResp extends BaseResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String id, unlike the int area_id in RegistrationCityResp.
         */
        private String hospital_id;
        private String hospital_name;

        public String getHospital_id() {
            return hospital_id;
        }

        public void setHospital_id(String hospital_id) {
            this.hospital_id = hospital_id;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }
    }
}
