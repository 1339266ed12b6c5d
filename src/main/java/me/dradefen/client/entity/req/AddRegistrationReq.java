/*
 * A request body for adding a registration for one person: the chosen hospital and department, an
 * alternative hospital, the patient's description, a time window and the visit-reason URLs held in
 * one string. It is a plain holder with a getter and setter for each field.
 */
package me.dradefen.client.entity.req;

public class AddRegistrationReq {

    /**
     * personId is an int while the hospital and department ids are strings, so an unset personId
     * stays 0 and unset ids stay null.
     */
    private int personId;
    private String hospitalId;
    private String deptId;
    private String alternativeHospitalId;
    private String patientDesc;
    /**
     * Start and end are kept as strings in the caller's format, and nothing here checks that the
     * start comes before the end.
     */
    private String timeStart;
    private String timeEnd;
    private String visitReasonUrls;

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getAlternativeHospitalId() {
        return alternativeHospitalId;
    }

    public void setAlternativeHospitalId(String alternativeHospitalId) {
        this.alternativeHospitalId = alternativeHospitalId;
    }

    public String getPatientDesc() {
        return patientDesc;
    }

    public void setPatientDesc(String patientDesc) {
        this.patientDesc = patientDesc;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getVisitReasonUrls() {
        return visitReasonUrls;
    }

    public void setVisitReasonUrls(String visitReasonUrls) {
        this.visitReasonUrls = visitReasonUrls;
    }
}
