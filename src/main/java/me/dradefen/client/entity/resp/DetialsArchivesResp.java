/*
 * Carries one person's profile as a BaseResp subtype. Identity and body measures are plain values,
 * followed by five history sections that each pair a value string with a free-text comment string.
 * Every accessor only reads or writes its field, so no range, format or consistency check is
 * applied. Unset ints read as 0 and unset strings as null.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class DetialsArchivesResp extends BaseResp {

    private String name;
    /**
     * Sex is an int code. The class defines no mapping for it, so callers decide what each number
     * means, and 0 is also the default when nothing was set.
     */
    private int sex;
    /**
     * Kept as a string, not a date type, so its format is whatever the setter was given. Nothing
     * here parses or validates it.
     */
    private String birthday;
    /**
     * Height and weight are whole numbers with no unit recorded here. Fractional values cannot be
     * stored without changing the type.
     */
    private int height;
    private int weight;
    /**
     * Both status fields are int codes with no constants defined here. The name maritalSttus keeps
     * that spelling in its accessors too, so any code that names it must use it as written.
     */
    private int maritalSttus;
    private int birthStatus;
    /**
     * From here each topic comes as a pair: a value field and a matching Comment field. The two
     * are set independently, so one can be filled while the other stays null.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public String getSurgicalTrauma() {
        return surgicalTrauma;
    }

    public void setSurgicalTrauma(String surgicalTrauma) {
        this.surgicalTrauma = surgicalTrauma;
    }

    public String getSurgicalTraumaComment() {
        return surgicalTraumaComment;
    }

    public void setSurgicalTraumaComment(String surgicalTraumaComment) {
        this.surgicalTraumaComment = surgicalTraumaComment;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public String getMedicalHistoryComment() {
        return medicalHistoryComment;
    }

    public void setMedicalHistoryComment(String medicalHistoryComment) {
        this.medicalHistoryComment = medicalHistoryComment;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public String getDrugAllergyComment() {
        return drugAllergyComment;
    }

    public void setDrugAllergyComment(String drugAllergyComment) {
        this.drugAllergyComment = drugAllergyComment;
    }

    public String getOtherAllergy() {
        return otherAllergy;
    }

    public void setOtherAllergy(String otherAllergy) {
        this.otherAllergy = otherAllergy;
    }

    public String getOtherAllergyComment() {
        return otherAllergyComment;
    }

    public void setOtherAllergyComment(String otherAllergyComment) {
        this.otherAllergyComment = otherAllergyComment;
    }

    public String getPersonalHabits() {
        return personalHabits;
    }

    public void setPersonalHabits(String personalHabits) {
        this.personalHabits = personalHabits;
    }

    public String getPersonalHabitsComment() {
        return personalHabitsComment;
    }

    public void setPersonalHabitsComment(String personalHabitsComment) {
        this.personalHabitsComment = personalHabitsComment;
    }
}
