/*
 * Records the step count read at core initialisation, together with the local clock, the
 * TimeManager server-time state and today's date. The date is the object id, and it comes from
 * StepUtil.getTodayDate, so all snapshots made on the same day share one id.
 */
package me.dradefen.client.entity.bean;

import me.dradefen.client.util.StepUtil;
import me.dradefen.client.util.TimeManager;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("CoreInitBean")
public class CoreInitBean {


    /**
     * The constructor does not set this, so it starts false.
     */
    private boolean isReboot;
    private int initCoreStep;
    private long localTime;
    private boolean isServerTime;
    private long serverTime;
    @ObjectId
    private String date;

    /**
     * The times are captured when the object is built, not when it is saved; localTime is epoch
     * milliseconds from System.currentTimeMillis.
     */
    public CoreInitBean(int readingStep){
        initCoreStep = readingStep;
        localTime = System.currentTimeMillis();
        isServerTime = TimeManager.getInstance().isServerTime();
        serverTime = TimeManager.getInstance().getServiceTime();
        date = StepUtil.getTodayDate();
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public boolean isServerTime() {
        return isServerTime;
    }

    /**
     * Overloads setServerTime(long): setServerTime(true) sets the flag, while
     * setServerTime(1000L), or an int literal widened to long, sets serverTime.
     */
    public void setServerTime(boolean serverTime) {
        isServerTime = serverTime;
    }

    public int getInitCoreStep() {
        return initCoreStep;
    }

    public void setInitCoreStep(int initCoreStep) {
        this.initCoreStep = initCoreStep;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isReboot() {
        return isReboot;
    }

    public void setReboot(boolean reboot) {
        isReboot = reboot;
    }
}
