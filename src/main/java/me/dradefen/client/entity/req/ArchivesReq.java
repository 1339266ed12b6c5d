/*
 * A health-archive form: sex, birthday, height and weight, marital and birth status, and text
 * fields for surgical trauma, medical history, drug and other allergies, and personal and other
 * habits. It has setters only, so it is filled in and then handed on whole.
 */
package me.dradefen.client.entity.req;

public class ArchivesReq {

    /**
     * The int fields (sex, height, weight and the two status fields) stay 0 when their setters are
     * never called; the text fields stay null.
     */
    private int sex;
    private String birthday;
    /**
     * Height and weight are whole numbers as the caller passes them; no unit or range is checked
     * here.
     */
    private int height;
    private int weight;
    private int maritalSttus;
    private int birthStatus;
    private String surgicalTrauma;
    private String medicalHistory;
    private String drugAllergy;
    private String otherAllergy;
    private String personalHabits;
    private String otherHabits;

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setMaritalSttus(int maritalSttus) {
        this.maritalSttus = maritalSttus;
    }

    public void setBirthStatus(int birthStatus) {
        this.birthStatus = birthStatus;
    }

    public void setSurgicalTrauma(String surgicalTrauma) {
        this.surgicalTrauma = surgicalTrauma;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public void setOtherAllergy(String otherAllergy) {
        this.otherAllergy = otherAllergy;
    }

    public void setPersonalHabits(String personalHabits) {
        this.personalHabits = personalHabits;
    }

    public void setOtherHabits(String otherHabits) {
        this.otherHabits = otherHabits;
    }
}
