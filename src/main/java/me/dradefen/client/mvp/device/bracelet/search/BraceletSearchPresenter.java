/*
 * Checks permissions, GPS and Bluetooth before the search screen scans. chkBlePermission reads
 * whether GPS is enabled and requests the Bluetooth and location permissions. On grant it goes on
 * to chkBleOpenState, which opens Bluetooth if needed and waits for the state callback. Both paths
 * end in goList, which calls the view's searchSucess; a denial shows a toast and finishes the
 * activity.
 */
package me.dradefen.client.mvp.device.bracelet.search;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.telriza.testimm.bluetooth.ClientManager;

import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.util.L;
import me.dradefen.client.util.OSUtils;

public class BraceletSearchPresenter extends MvpPresenter<BraceletSearchModel, BraceletSearchContract.View> implements BraceletSearchContract.Presenter {
    /**
     * Replaced on every chkBlePermission call, and only used there.
     */
    private LocationManager lm;

    /**
     * The Bluetooth state listener currently registered by this presenter, if any.
     */
    private BluetoothStateListener bleStateListener;

    /**
     * 检查蓝牙权限
     *
     * @param activity
     */
    @Override
    public void chkBlePermission(Activity activity) {
        //检查GPS定位是否开启
        lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Read before the request, so the callback acts on the GPS state at request time, not at
        // grant time.
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        PermissionsUtil.requestPermission(activity, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                if (ok) {
                    chkBleOpenState();
                } else {
                    // GPS being off only blocks the flow on FuntouchOS or ColorOS. On other ROMs
                    // the check goes on to Bluetooth anyway.
                    if (OSUtils.getRomType() == OSUtils.ROM.FuntouchOS || OSUtils.getRomType() == OSUtils.ROM.ColorOS) {
                        if (getIView() != null) {
                            getIView().onLocationClosed();
                        }
                    } else {
                        chkBleOpenState();
                    }
                }

            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                Toast.makeText(activity, "连接手环需要打开蓝牙权限", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 检查蓝牙开启情况
     */
    @Override
    public void chkBleOpenState() {
        if (ClientManager.getClient().isBleSupported()) {
            L.i("支持蓝牙");
            if (ClientManager.getClient().isBluetoothOpened()) {
                L.i("蓝牙已经打开，开始搜索设备");
                goList();
            } else {
                L.i("蓝牙已关闭，正在开启蓝牙");
                // After asking the client to open Bluetooth, the scan waits for the state listener
                // rather than starting now.
                ClientManager.getClient().openBluetooth();
                registerBleStateListenner();
            }
        } else {
            // When BLE is unsupported, the view is never told, so no scan starts.
            L.i("不支持蓝牙");
        }
    }

    /**
     * 注册蓝牙状态监听
     */
    private void registerBleStateListenner() {
        // Each call replaces the previous listener, which removes itself and calls goList once
        // Bluetooth turns on.
        if (bleStateListener != null) {
            ClientManager.getClient().unregisterBluetoothStateListener(bleStateListener);
        }
        bleStateListener = new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    ClientManager.getClient().unregisterBluetoothStateListener(this);
                    if (bleStateListener == this) {
                        bleStateListener = null;
                    }
                    L.i("onBluetoothStateChanged蓝牙已经打开，开始搜索设备");
                    goList();
                } else {
                    L.i("onBluetoothStateChanged蓝牙已经关闭");
                }
            }
        };
        ClientManager.getClient().registerBluetoothStateListener(bleStateListener);
    }

    /**
     * 去设备列表
     */
    private void goList() {
        // The null check skips the callback when the view is no longer attached.
        if (getIView() != null) {
            getIView().searchSucess();
        }

    }
}
