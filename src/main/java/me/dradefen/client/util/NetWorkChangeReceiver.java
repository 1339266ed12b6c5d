/*
 * Receives Wi-Fi and connectivity broadcasts, works out the current network type and tells every
 * registered NetChangeObserver when the network comes or goes.
 */
package me.dradefen.client.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class NetWorkChangeReceiver extends BroadcastReceiver {

    /**
     * Static, so every receiver instance shares these observers; it is guarded by the class lock,
     * the same lock the static synchronized methods take.
     */
    private static final List<NetChangeObserver> sObservers = new ArrayList<>();

    public static synchronized void registerObserver(NetChangeObserver observer) {
        // Null and already registered observers are ignored, so each observer gets one callback
        // per broadcast.
        if (observer != null && !sObservers.contains(observer)) {
            sObservers.add(observer);
        }
    }

    public static synchronized void removeRegisterObserver(NetChangeObserver observer) {
        sObservers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Computed once per broadcast, so every observer sees the same type.
        NetChangeObserver.NetType type = getNetType(context);
        List<NetChangeObserver> observers;
        synchronized (NetWorkChangeReceiver.class) {
            // Callbacks run on a copy outside the lock, so an observer can register or remove
            // observers inside its callback without a ConcurrentModificationException.
            observers = new ArrayList<>(sObservers);
        }
        for (NetChangeObserver observer : observers) {
            if (type == NetChangeObserver.NetType.NONE) {
                observer.onNetDisConnect();
            } else {
                observer.onNetConnected(type);
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static NetChangeObserver.NetType getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No connectivity service, no active network, or an active one that is not connected all
        // count as NONE.
        if (info == null || !info.isConnected()) {
            return NetChangeObserver.NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetChangeObserver.NetType.WIFI;
        }
        // A non-Wi-Fi network whose extra info contains "wap", e.g. "cmwap", is CMWAP; every other
        // connected network is CMNET.
        String extra = info.getExtraInfo();
        if (extra != null && extra.toLowerCase().contains("wap")) {
            return NetChangeObserver.NetType.CMWAP;
        }
        return NetChangeObserver.NetType.CMNET;
    }
}
