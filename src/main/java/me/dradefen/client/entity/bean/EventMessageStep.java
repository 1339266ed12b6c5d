/*
 * Serializable measurement record for one device, keyed by deviceId for the datastorage library.
 * Calories, blood pressure, glucose, weight, time and distance are strings, while step count and
 * heart rate are ints. It also holds a link type, two display names and two more device
 * identifiers. It only holds values and does no conversion or validation.
 */
package me.dradefen.client.entity.bean;

import java.io.Serializable;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("EventMessageStep")
public class EventMessageStep implements Serializable {
    private String calories; //  卡路里
    private String bloodHight; //  高压
    private String bloodLow; //  低压
    private String Glu; //  血糖
    private String weight; //  体重
    private String time; //  时间
    /**
     * Like the other measurements it is a string, so callers do any formatting and parsing.
     */
    private String distance;
    /**
     * Defaults to 1, while stepNum and heartRate default to 0.
     */
    private int linkType = 1;

    /**
     * The two names are read and written independently, and neither is derived from the other.
     */
    private String name;
    private String nameEn;

    /**
     * Null until setDeviceId is called; records with an equal deviceId share one stored object id.
     */
    @ObjectId
    private String deviceId;
    /**
     * device_sn and device_no are separate from deviceId, and nothing here derives one from
     * another.
     */
    private String device_sn;
    private String device_no;
    private int stepNum;

    private int heartRate;
    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getBloodHight() {
        return bloodHight;
    }

    public void setBloodHight(String bloodHight) {
        this.bloodHight = bloodHight;
    }

    public String getBloodLow() {
        return bloodLow;
    }

    public void setBloodLow(String bloodLow) {
        this.bloodLow = bloodLow;
    }

    public String getGlu() {
        return Glu;
    }

    /**
     * The field Glu is capitalised, so the setter assigns it without this.
     */
    public void setGlu(String glu) {
        Glu = glu;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public String getDevice_no() {
        return device_no;
    }

    public void setDevice_no(String device_no) {
        this.device_no = device_no;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}
