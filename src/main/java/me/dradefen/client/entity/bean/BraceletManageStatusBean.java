/*
 * Bracelet settings record for the datastorage library, keyed by deviceType. It holds flags for
 * message alerts, long-sit reminders, do-not-disturb, danger heart rate and screen-on-wrist, along
 * with their times, repeat days, heart values, screen light, language and MAC. Each time window is
 * stored twice, as a display string and as separate hour and minute ints. All setters are plain
 * assignments, so nothing here keeps the two forms in step, nor the repeat names and their
 * indices; callers must update both.
 */
package me.dradefen.client.entity.bean;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("BraceletManageStatusBean")
public class BraceletManageStatusBean {

    /**
     * The object id defaults to "1", so two beans whose deviceType is never changed map to the
     * same stored object id.
     */
    @ObjectId
    private String deviceType = "1";

    private boolean bMsgOpen;
    private boolean bLongSit;

    /**
     * The default display text reads start 00:00 to end 00:00, which matches the zero defaults of
     * the four longSit hour and minute ints.
     */
    private String longSitTime = "开始00:00-结束00:00";
    /**
     * Has no initialiser, so it starts at 0 until set.
     */
    private int longSitInterval;

    private int longSitStartHour;
    private int longSitStartMinute;
    private int longSitEndHour;
    private int longSitEndMinute;

    /**
     * Holds the names Monday to Friday; longSitRepeatIndex holds the matching day numbers 1 to 5
     * in the same order.
     */
    private String longSitRepeat = "周一、周二、周三、周四、周五";
    private String longSitRepeatIndex = "1,2,3,4,5";
    private boolean bNoDisturb;
    private String noDisturbTime = "开始00:00-结束00:00";
    /**
     * These explicit zeros match the time shown in the noDisturbTime default text.
     */
    private int noDisturbStartHour = 0;
    private int noDisturbStartMinute = 0;
    private int noDisturbEndHour = 0;
    private int noDisturbEndMinute = 0;
    /**
     * Defaults are 6 and 150, and no setter here checks a range.
     */
    private int autoHeart = 6;
    private int dangerHeart = 150;
    private boolean bdangerHeart;
    private boolean bScreenWrist;
    /**
     * Is an int despite the b prefix and defaults to 1, unlike the boolean fields with that
     * prefix.
     */
    private int bScreenLight = 1;

    /**
     * Has no default, so getMac returns null until setMac is called.
     */
    private String mac;

    /**
     * Defaults to 1, with no range check in setLanguage.
     */
    private int language = 1;

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getLongSitStartHour() {
        return longSitStartHour;
    }

    public void setLongSitStartHour(int longSitStartHour) {
        this.longSitStartHour = longSitStartHour;
    }

    public int getLongSitStartMinute() {
        return longSitStartMinute;
    }

    public void setLongSitStartMinute(int longSitStartMinute) {
        this.longSitStartMinute = longSitStartMinute;
    }

    public int getLongSitEndHour() {
        return longSitEndHour;
    }

    public void setLongSitEndHour(int longSitEndHour) {
        this.longSitEndHour = longSitEndHour;
    }

    public int getLongSitEndMinute() {
        return longSitEndMinute;
    }

    public void setLongSitEndMinute(int longSitEndMinute) {
        this.longSitEndMinute = longSitEndMinute;
    }


    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Changing this changes the object id under which the bean is identified.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isbMsgOpen() {
        return bMsgOpen;
    }

    public void setbMsgOpen(boolean bMsgOpen) {
        this.bMsgOpen = bMsgOpen;
    }

    public boolean isbLongSit() {
        return bLongSit;
    }

    public void setbLongSit(boolean bLongSit) {
        this.bLongSit = bLongSit;
    }

    public String getLongSitTime() {
        return longSitTime;
    }

    /**
     * Does not touch the longSit hour and minute fields.
     */
    public void setLongSitTime(String longSitTime) {
        this.longSitTime = longSitTime;
    }

    public int getLongSitInterval() {
        return longSitInterval;
    }

    public void setLongSitInterval(int longSitInterval) {
        this.longSitInterval = longSitInterval;
    }

    public String getLongSitRepeat() {
        return longSitRepeat;
    }

    /**
     * Does not update longSitRepeatIndex, so set both together.
     */
    public void setLongSitRepeat(String longSitRepeat) {
        this.longSitRepeat = longSitRepeat;
    }

    public boolean isbNoDisturb() {
        return bNoDisturb;
    }

    public void setbNoDisturb(boolean bNoDisturb) {
        this.bNoDisturb = bNoDisturb;
    }

    public String getNoDisturbTime() {
        return noDisturbTime;
    }

    /**
     * Does not touch the four noDisturb hour and minute fields.
     */
    public void setNoDisturbTime(String noDisturbTime) {
        this.noDisturbTime = noDisturbTime;
    }

    public int getAutoHeart() {
        return autoHeart;
    }

    public void setAutoHeart(int autoHeart) {
        this.autoHeart = autoHeart;
    }

    public int getDangerHeart() {
        return dangerHeart;
    }

    public void setDangerHeart(int dangerHeart) {
        this.dangerHeart = dangerHeart;
    }

    public boolean isBdangerHeart() {
        return bdangerHeart;
    }

    public void setBdangerHeart(boolean bdangerHeart) {
        this.bdangerHeart = bdangerHeart;
    }

    public boolean isbScreenWrist() {
        return bScreenWrist;
    }

    public void setbScreenWrist(boolean bScreenWrist) {
        this.bScreenWrist = bScreenWrist;
    }

    /**
     * Named getbScreenLight rather than isb because the field is an int, not a boolean.
     */
    public int getbScreenLight() {
        return bScreenLight;
    }

    public void setbScreenLight(int bScreenLight) {
        this.bScreenLight = bScreenLight;
    }

    public String getLongSitRepeatIndex() {
        return longSitRepeatIndex;
    }

    public void setLongSitRepeatIndex(String longSitRepeatIndex) {
        this.longSitRepeatIndex = longSitRepeatIndex;
    }

    public int getNoDisturbStartHour() {
        return noDisturbStartHour;
    }

    public void setNoDisturbStartHour(int noDisturbStartHour) {
        this.noDisturbStartHour = noDisturbStartHour;
    }

    public int getNoDisturbStartMinute() {
        return noDisturbStartMinute;
    }

    public void setNoDisturbStartMinute(int noDisturbStartMinute) {
        this.noDisturbStartMinute = noDisturbStartMinute;
    }

    public int getNoDisturbEndHour() {
        return noDisturbEndHour;
    }

    public void setNoDisturbEndHour(int noDisturbEndHour) {
        this.noDisturbEndHour = noDisturbEndHour;
    }

    public int getNoDisturbEndMinute() {
        return noDisturbEndMinute;
    }

    public void setNoDisturbEndMinute(int noDisturbEndMinute) {
        this.noDisturbEndMinute = noDisturbEndMinute;
    }
}
