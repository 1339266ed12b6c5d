/*
 * Response that holds one reservation detail record inside a nested serializable bean. The outer
 * object only stores and returns that bean. The bean keeps an id, patient and hospital texts, a
 * start and an end time as long values, a creation string, a status and a star level. Nothing here
 * validates or converts any of these values.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class RegistrationDetialsResp extends BaseResp {

    /**
     * Null until setReservateDetail runs; the getter returns the stored bean itself, so edits to
     * it change this response.
     */
    private ReservateDetailBean reservateDetail;

    public ReservateDetailBean getReservateDetail() {
        return reservateDetail;
    }

    public void setReservateDetail(ReservateDetailBean reservateDetail) {
        this.reservateDetail = reservateDetail;
    }

    /**
     * Implements Serializable, so instances can pass through Java object streams; each field is
     * private and reached only through the accessors below.
     */
    public static class ReservateDetailBean implements Serializable {

        /**
         * Primitive int fields such as id, status and starLevel read 0 when never set, so a real 0
         * can't be told apart from a missing value.
         */
        private int id;
        private String patientName;
        private String patientDesc;
        /**
         * Times are plain long numbers with no unit and no ordering check; nothing keeps timeEnd
         * at or after timeStart.
         */
        private long timeStart;
        private long timeEnd;
        private String hospitalName;
        private String alternativeHospitalName;
        private String deptName;
        /**
         * The creation moment is held as text, unlike timeStart and timeEnd, so callers must parse
         * it themselves if they need a time value.
         */
        private String createdOn;
        private int status;
        private int starLevel;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getPatientDesc() {
            return patientDesc;
        }

        public void setPatientDesc(String patientDesc) {
            this.patientDesc = patientDesc;
        }

        public long getTimeStart() {
            return timeStart;
        }

        public void setTimeStart(long timeStart) {
            this.timeStart = timeStart;
        }

        public long getTimeEnd() {
            return timeEnd;
        }

        public void setTimeEnd(long timeEnd) {
            this.timeEnd = timeEnd;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getAlternativeHospitalName() {
            return alternativeHospitalName;
        }

        public void setAlternativeHospitalName(String alternativeHospitalName) {
            this.alternativeHospitalName = alternativeHospitalName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(int starLevel) {
            this.starLevel = starLevel;
        }
    }
}
