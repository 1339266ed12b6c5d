package com.telriza.testimm.bluetooth;

import com.inuker.bluetooth.library.BluetoothClient;

import me.dradefen.client.base.AppApplication;

/**
 * Holds the one BluetoothClient that the scans, the connection and the writes share.
 */
public class ClientManager {

    private static BluetoothClient mClient;

    public static synchronized BluetoothClient getClient() {
        if (mClient == null) {
            mClient = new BluetoothClient(AppApplication.getContext());
        }
        return mClient;
    }
}
