/*
 * Holds an archive as a BaseResp subclass. sex, maritalSttus, birthStatus, height and weight are
 * ints, while birthday and six history or habit fields are Strings. Every field has a plain getter
 * and setter, and nothing is computed or validated. Callers read values straight off the getters
 * after the object has been populated.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class ArchivesResp extends BaseResp {

    /**
     * Int fields read 0 until set, so a 0 cannot be told apart from a value that was never filled
     * in.
     */
    private int sex;
    private int maritalSttus;
    private int birthStatus;
    private String birthday;
    /**
     * height and weight are ints here but Strings in BaseArchivesReq, so moving them from this
     * response into that request needs a String conversion at the call site.
     */
    private int height;
    private int weight;
    /**
     * Unlike BaseArchivesReq, there are no Comment fields here; each history or habit item is a
     * single String.
     */
    private String surgicalTrauma;
    private String medicalHistory;
    private String drugAllergy;
    private String otherAllergy;
    private String personalHabits;
    private String otherHabits;

    /**
     * Each getter returns the stored value directly, and each setter overwrites it without checks.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getMaritalSttus() {
        return maritalSttus;
    }

    public void setMaritalSttus(int maritalSttus) {
        this.maritalSttus = maritalSttus;
    }

    public int getBirthStatus() {
        return birthStatus;
    }

    public void setBirthStatus(int birthStatus) {
        this.birthStatus = birthStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getSurgicalTrauma() {
        return surgicalTrauma;
    }

    public void setSurgicalTrauma(String surgicalTrauma) {
        this.surgicalTrauma = surgicalTrauma;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public String getOtherAllergy() {
        return otherAllergy;
    }

    public void setOtherAllergy(String otherAllergy) {
        this.otherAllergy = otherAllergy;
    }

    public String getPersonalHabits() {
        return personalHabits;
    }

    public void setPersonalHabits(String personalHabits) {
        this.personalHabits = personalHabits;
    }

    public String getOtherHabits() {
        return otherHabits;
    }

    public void setOtherHabits(String otherHabits) {
        this.otherHabits = otherHabits;
    }
}
