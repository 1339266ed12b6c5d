/*
 * Carries the sub-version read from the bracelet's base-information answer.
 */
package com.telriza.testimm.bluetooth.bean;

public class BaseInfo {

    private int subVersion;

    public int getSubVersion() {
        return subVersion;
    }

    public void setSubVersion(int subVersion) {
        this.subVersion = subVersion;
    }
}
