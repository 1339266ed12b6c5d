/*
 * Callback base whose connect and disconnect hooks do nothing until a subclass overrides them.
 */
package me.dradefen.client.util;

public class NetChangeObserver {
    public void onNetConnected(NetType type) {

    }

    public void onNetDisConnect() {

    }

    /**
     * 网络类型
     */
    public enum NetType {
        WIFI, CMNET, CMWAP, NONE
    }
}
