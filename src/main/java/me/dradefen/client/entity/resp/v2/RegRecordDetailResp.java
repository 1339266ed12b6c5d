/*
 * Holds the full detail of one registration record in a DataBean, covering status, numbers, visit
 * times, location, department, patient fields, amount due and timestamps. Every member is a plain
 * accessor that stores its value unchanged. Time fields are longs and read 0 when unset, String
 * fields read null, and the int status reads 0. The list-level RegRecordResp row uses the same
 * names and types for its shared fields.
 */
package me.dradefen.client.entity.resp.v2;

public class RegRecordDetailResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String id, matching RegRecordResp.ListBean's id type, so values pass between the two
         * without conversion.
         */
        private String id;
        /**
         * Raw int code. 0 is both the default and a possible real value.
         */
        private int status;
        private String appointment_no;
        /**
         * A long that reads 0 when unset, so 0 is not a usable "no visit yet" marker unless it is
         * set that way on purpose.
         */
        private long actual_visiting_time;
        private String visit_address;
        private String remark;
        private String province;
        private String city;
        private String hospital;
        private String dept;
        /**
         * visiting_time_begin and visiting_time_end are independent longs. No check keeps begin at
         * or below end.
         */
        private long visiting_time_begin;
        private long visiting_time_end;
        /**
         * The patient name, phone and id number are plain Strings with no masking or format check
         * here, so they hold exactly what was set.
         */
        private String patient_name;
        private String patient_phone;
        private String patient_id_no;
        /**
         * The amount due is text. Parse it, for example with BigDecimal, before arithmetic.
         */
        private String actual_need_pay;
        /**
         * Timestamps here are longs, while LotteryLogResp stores created_on as a String.
         */
        private long created_on;
        private long updated_on;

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

        public String getAppointment_no() {
            return appointment_no;
        }

        public void setAppointment_no(String appointment_no) {
            this.appointment_no = appointment_no;
        }

        public long getActual_visiting_time() {
            return actual_visiting_time;
        }

        public void setActual_visiting_time(long actual_visiting_time) {
            this.actual_visiting_time = actual_visiting_time;
        }

        public String getVisit_address() {
            return visit_address;
        }

        public void setVisit_address(String visit_address) {
            this.visit_address = visit_address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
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

        public long getVisiting_time_begin() {
            return visiting_time_begin;
        }

        public void setVisiting_time_begin(long visiting_time_begin) {
            this.visiting_time_begin = visiting_time_begin;
        }

        public long getVisiting_time_end() {
            return visiting_time_end;
        }

        public void setVisiting_time_end(long visiting_time_end) {
            this.visiting_time_end = visiting_time_end;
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

        public String getPatient_id_no() {
            return patient_id_no;
        }

        public void setPatient_id_no(String patient_id_no) {
            this.patient_id_no = patient_id_no;
        }

        public String getActual_need_pay() {
            return actual_need_pay;
        }

        public void setActual_need_pay(String actual_need_pay) {
            this.actual_need_pay = actual_need_pay;
        }

        public long getCreated_on() {
            return created_on;
        }

        public void setCreated_on(long created_on) {
            this.created_on = created_on;
        }

        public long getUpdated_on() {
            return updated_on;
        }

        public void setUpdated_on(long updated_on) {
            this.updated_on = updated_on;
        }
    }
}
