/*
 * Event telling subscribers whether the bracelet link is up.
 */
package com.telriza.testimm.bluetooth.bean;

public class ConnectBean {

    public boolean isConnect;

    public ConnectBean(boolean isConnect) {
        this.isConnect = isConnect;
    }
}
