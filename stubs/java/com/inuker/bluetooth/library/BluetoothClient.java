// Stand-in for BluetoothKit's BluetoothClient: a simulated radio whose scans find one simulated bracelet, which connects and answers over notifications.
package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient {

    private static final long FOUND_DELAY_MS = 300;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> mStateListeners = new ArrayList<>();
    private final List<BleConnectStatusListener> mStatusListeners = new ArrayList<>();
    private final SimulatedBracelet mBracelet = new SimulatedBracelet();

    /**
     * Bluetooth counts as on from the start, and nothing in this class switches it off, whereas
     * BluetoothKit reports the adapter's real state.
     */
    private boolean mOpened = true;
    private boolean mConnected;
    private SearchResponse mSearchResponse;
    private Runnable mFound;
    private Runnable mStopped;
    private BleNotifyResponse mNotifyResponse;
    private UUID mNotifyService;
    private UUID mNotifyCharacter;

    public BluetoothClient(Context context) {
    }

    /**
     * Always true here, whereas BluetoothKit answers from whether the device supports BLE.
     */
    public boolean isBleSupported() {
        return true;
    }

    public boolean isBluetoothOpened() {
        return mOpened;
    }

    public boolean openBluetooth() {
        if (!mOpened) {
            mOpened = true;
            for (final BluetoothStateListener listener : new ArrayList<>(mStateListeners)) {
                mHandler.post(() -> listener.onBluetoothStateChanged(true));
            }
        }
        return true;
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (listener != null && !mStateListeners.contains(listener)) {
            mStateListeners.add(listener);
        }
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        mStateListeners.remove(listener);
    }

    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        if (response == null) {
            return;
        }
        mSearchResponse = response;
        response.onSearchStarted();
        mFound = () -> response.onDeviceFounded(new SearchResult(SimulatedBracelet.NAME, SimulatedBracelet.ADDRESS,
                SimulatedBracelet.RSSI, SimulatedBracelet.scanRecord()));
        mStopped = () -> {
            mSearchResponse = null;
            response.onSearchStopped();
        };
        if (mOpened) {
            mHandler.postDelayed(mFound, FOUND_DELAY_MS);
        }
        mHandler.postDelayed(mStopped, Math.max(request.getTotalDuration(), FOUND_DELAY_MS));
    }

    public void stopSearch() {
        if (mSearchResponse == null) {
            return;
        }
        mHandler.removeCallbacks(mFound);
        mHandler.removeCallbacks(mStopped);
        SearchResponse response = mSearchResponse;
        mSearchResponse = null;
        response.onSearchCanceled();
    }

    public void connect(String mac, final BleConnectResponse response) {
        final boolean found = mOpened && SimulatedBracelet.ADDRESS.equalsIgnoreCase(mac);
        mHandler.postDelayed(() -> {
            if (found && !mConnected) {
                mConnected = true;
                mBracelet.reset();
                notifyStatus(SimulatedBracelet.ADDRESS, Constants.STATUS_CONNECTED);
            }
            if (response != null) {
                response.onResponse(found ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED,
                        found ? new BleGattProfile() : null);
            }
        }, FOUND_DELAY_MS);
    }

    public void disconnect(String mac) {
        if (mConnected && SimulatedBracelet.ADDRESS.equalsIgnoreCase(mac)) {
            mConnected = false;
            mNotifyResponse = null;
            mHandler.post(() -> notifyStatus(SimulatedBracelet.ADDRESS, Constants.STATUS_DISCONNECTED));
        }
    }

    /**
     * The mac is ignored, so a listener hears every status change, whereas BluetoothKit keeps
     * these listeners per device address.
     */
    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        if (listener != null && !mStatusListeners.contains(listener)) {
            mStatusListeners.add(listener);
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        mStatusListeners.remove(listener);
    }

    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        final boolean ok = isBracelet(mac);
        if (ok) {
            mNotifyResponse = response;
            mNotifyService = service;
            mNotifyCharacter = character;
        }
        if (response != null) {
            mHandler.post(() -> response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED));
        }
    }

    /**
     * Service and characteristic are not checked: any write to the connected bracelet is fed to
     * it, and its replies carry the UUIDs of the last opened notification, whereas a real write
     * goes to the GATT characteristic it names.
     */
    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        final boolean ok = isBracelet(mac) && value != null;
        if (response != null) {
            mHandler.post(() -> response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED));
        }
        if (!ok) {
            return;
        }
        for (final byte[] answer : mBracelet.receive(value)) {
            mHandler.post(() -> {
                BleNotifyResponse notify = mNotifyResponse;
                if (mConnected && notify != null) {
                    notify.onNotify(mNotifyService, mNotifyCharacter, answer);
                }
            });
        }
    }

    /** What the simulated bracelet now holds for a setting command (its payload), or null: what a test reads back. */
    public byte[] braceletSetting(int group, int cmd) {
        return mBracelet.setting(group, cmd);
    }

    private boolean isBracelet(String mac) {
        return mConnected && SimulatedBracelet.ADDRESS.equalsIgnoreCase(mac);
    }

    private void notifyStatus(String mac, int status) {
        for (BleConnectStatusListener listener : new ArrayList<>(mStatusListeners)) {
            listener.onConnectStatusChanged(mac, status);
        }
    }
}
