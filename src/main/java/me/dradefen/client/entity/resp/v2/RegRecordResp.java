/*
 * Holds a list of registration summary rows: a DataBean whose list holds ListBean rows with id,
 * status, patient fields, hospital, department and creation time. There is no page flag, and the
 * list may be null if unset.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class RegRecordResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Its fields share names and types with part of RegRecordDetailResp.DataBean, so values
         * copy across directly.
         */
        public static class ListBean {

            private String id;
            /**
             * Raw int code that reads 0 when unset.
             */
            private int status;
            private String patient_name;
            private String patient_phone;
            private String hospital;
            private String dept;
            /**
             * A long timestamp. It reads 0 when unset, and no conversion happens here.
             */
            private long created_on;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public void setPatient_name(String patient_name) {
                this.patient_name = patient_name;
            }

            public String getPatient_phone() {
                return patient_phone;
            }

            public void setPatient_phone(String patient_phone) {
                this.patient_phone = patient_phone;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getDept() {
                return dept;
            }

            public void setDept(String dept) {
                this.dept = dept;
            }

            public long getCreated_on() {
                return created_on;
            }

            public void setCreated_on(long created_on) {
                this.created_on = created_on;
            }
        }
    }
}
