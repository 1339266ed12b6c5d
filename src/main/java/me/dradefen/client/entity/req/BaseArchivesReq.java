/*
 * Request holder for a personal archive, made of eighteen String fields that each have a setter
 * and none a getter. Callers fill in only the parts they have, one setter at a time. The class
 * keeps nothing else and does no checking or conversion.
 */
package me.dradefen.client.entity.req;

public class BaseArchivesReq {

    /**
     * Every field starts as null, and a field whose setter is never called stays null.
     */
    private String name;
    private String sex;
    /**
     * height and weight are Strings here, while ArchivesResp returns them as ints; this class
     * converts nothing.
     */
    private String height;
    private String weight;
    private String birthday;
    private String maritalSttus;
    private String birthStatus;
    /**
     * Five items come as a pair of a value field and a matching Comment field: surgicalTrauma,
     * medicalHistory, drugAllergy, otherAllergy and personalHabits. otherHabits has no Comment
     * partner.
     */
    private String surgicalTrauma;
    private String surgicalTraumaComment;
    private String medicalHistory;
    private String medicalHistoryComment;
    private String drugAllergy;
    private String drugAllergyComment;
    private String otherAllergy;
    private String otherAllergyComment;
    private String personalHabits;
    private String personalHabitsComment;
    private String otherHabits;

    /**
     * Each setter stores its argument unchanged, with no trimming or validation, so empty strings
     * and nulls pass straight through.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * The setter name follows the field spelling maritalSttus exactly, the same spelling
     * ArchivesResp uses for its field.
     */
    public void setMaritalSttus(String maritalSttus) {
        this.maritalSttus = maritalSttus;
    }

    public void setBirthStatus(String birthStatus) {
        this.birthStatus = birthStatus;
    }

    public void setSurgicalTrauma(String surgicalTrauma) {
        this.surgicalTrauma = surgicalTrauma;
    }

    public void setSurgicalTraumaComment(String surgicalTraumaComment) {
        this.surgicalTraumaComment = surgicalTraumaComment;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public void setMedicalHistoryComment(String medicalHistoryComment) {
        this.medicalHistoryComment = medicalHistoryComment;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public void setDrugAllergyComment(String drugAllergyComment) {
        this.drugAllergyComment = drugAllergyComment;
    }

    public void setOtherAllergy(String otherAllergy) {
        this.otherAllergy = otherAllergy;
    }

    public void setOtherAllergyComment(String otherAllergyComment) {
        this.otherAllergyComment = otherAllergyComment;
    }

    public void setPersonalHabits(String personalHabits) {
        this.personalHabits = personalHabits;
    }

    public void setPersonalHabitsComment(String personalHabitsComment) {
        this.personalHabitsComment = personalHabitsComment;
    }

    public void setOtherHabits(String otherHabits) {
        this.otherHabits = otherHabits;
    }
}
