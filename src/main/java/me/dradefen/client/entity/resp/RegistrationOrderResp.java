/*
 * Response that holds a list of reservation summaries. Each summary is a serializable bean with an
 * id, patient, hospital and department names, start and end times, a status and a star level.
 * These are a subset of the fields in RegistrationDetialsResp; the description, alternative
 * hospital and creation text are absent.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class RegistrationOrderResp extends BaseResp {

    /**
     * Null until set; the list is stored and returned by reference, so callers share one list with
     * this object.
     */
    private List<ReservateDetailListBean> reservateDetailList;

    public List<ReservateDetailListBean> getReservateDetailList() {
        return reservateDetailList;
    }

    public void setReservateDetailList(List<ReservateDetailListBean> reservateDetailList) {
        this.reservateDetailList = reservateDetailList;
    }

    public static class ReservateDetailListBean implements Serializable {

        /**
         * Unset primitive fields default to 0, so an entry whose status is 0 can't be told apart
         * from one whose status was never filled in.
         */
        private int id;
        private String patientName;
        private String hospitalName;
        private String deptName;
        /**
         * Both times are longs, and nothing checks that timeEnd is not before timeStart.
         */
        private long timeStart;
        private long timeEnd;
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

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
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
