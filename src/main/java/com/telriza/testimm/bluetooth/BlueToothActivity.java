/*
 * Scans for BLE devices and lists only those whose beacon data carries a fixed marker. onCreate
 * requests Bluetooth and location permissions and checks the adapter. Once Bluetooth is on, either
 * already or through the state listener, showBleList starts MyBleService, wires the
 * pull-to-refresh list and begins a scan. Each scan reports to mSearchResponse, which clears and
 * refills mDevices and updates the title and list state. Scanning stops in onPause, and
 * sendNotopen separately packs stored notification flags into a five-byte command and sets the
 * first stored flag to 1.
 */
package com.telriza.testimm.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.TextView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.telriza.testimm.bluetooth.view.PullRefreshListView;
import com.telriza.testimm.bluetooth.view.PullToRefreshFrameLayout;
import com.zhuoting.health.MyApplication;
import com.zhuoting.health.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class BlueToothActivity extends Activity {

    private final String TAG = "BlueToothActivity";
    private static final String MAC = "00:11:22:33:44:55";


    /**
     * 控制清单界面（刷新、加载等）的View
     */
    private PullToRefreshFrameLayout mRefreshLayout;

    private DeviceListAdapter mAdapter;
    /**
     * Created in showBleList, like mListView and mTvTitle; the search callbacks use all three, so
     * no scan may start before that method has run.
     */
    private List<SearchResult> mDevices;
    private TextView mTvTitle;

    /**
     * 清单列表View
     */
    private PullRefreshListView mListView;

    private boolean mPermissionGranted;
    private BluetoothStateListener mBleStateListener;
    private BluetoothStateListener mLogStateListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tooth);
        // chkBleOpenState runs here only when the permission callback has not already run it, and
        // again from the callback after a later grant.
        chkBlePermission();
        if (!mPermissionGranted) {
            chkBleOpenState();
        }

    }

    /**
     * Used only when Bluetooth was off, so that showBleList runs once the adapter reports it is
     * open.
     */
    private void registerBleStateListenner() {
        if (mBleStateListener != null) {
            ClientManager.getClient().unregisterBluetoothStateListener(mBleStateListener);
        }
        mBleStateListener = new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    Log.i(TAG, "onBluetoothStateChanged蓝牙已经打开，开始搜索设备");
                    showBleList();


                } else {
                    Log.i(TAG, "onBluetoothStateChanged蓝牙已经关闭");

                }
            }
        };
        ClientManager.getClient().registerBluetoothStateListener(mBleStateListener);
    }

    private void chkBleOpenState() {
        if (ClientManager.getClient().isBleSupported()) {
            Log.i(TAG, "支持蓝牙");
            if (ClientManager.getClient().isBluetoothOpened()) { //返回蓝牙状态是不是开起的
                Log.i(TAG, "蓝牙已经打开，开始搜索设备");
                showBleList();
            } else {
                Log.i(TAG, "蓝牙已关闭，正在开启蓝牙");
                ClientManager.getClient().openBluetooth(); //返回true说明蓝牙打开成功
                // The listener is registered after the open request; a closed state is only
                // logged.
                registerBleStateListenner();
            }
        } else {
            Log.i(TAG, "不支持蓝牙");

        }

    }

    private void chkBlePermission() {
        PermissionsUtil.requestPermission(BlueToothActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        mPermissionGranted = true;
                        chkBleOpenState();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                    }
                }, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void showBleList() {
        Intent intent = new Intent(BlueToothActivity.this,MyBleService.class);//启动蓝牙服务
        startService(intent);
        // The result of initHeart is only logged.
        int i= MyApplication.getCtx().initHeart(200);
        Log.e("initHeart", " i = " + i);
        // A new list each time this method runs, so the adapter and callbacks work on the latest
        // instance.
        mDevices = new ArrayList<>();

        mTvTitle = (TextView) findViewById(R.id.title);

        mRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pulllayout);

        mListView = mRefreshLayout.getPullToRefreshListView();

        mAdapter = new DeviceListAdapter(this);
        mListView.setAdapter(mAdapter);
        // Pulling the list starts a new scan that reports to the same search response.
        mListView.setOnRefreshListener(new PullRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchDevice();
            }
        });


        searchDevice();

        // This second listener only logs state changes and never starts a scan.
        if (mLogStateListener != null) {
            ClientManager.getClient().unregisterBluetoothStateListener(mLogStateListener);
        }
        mLogStateListener = new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                BluetoothLog.v(String.format("onBluetoothStateChanged %b", openOrClosed));
            }
        };
        ClientManager.getClient().registerBluetoothStateListener(mLogStateListener);
    }

    private void searchDevice() {

        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(5000, 2)   // 扫BLE设备2次，每次5s
                .build();

        // Each call starts a fresh scan, and its onSearchStarted clears the previous results.
        ClientManager.getClient().search(request, mSearchResponse);
    }

    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            BluetoothLog.w("MainActivity.onSearchStarted");
            // Ends the pull indicator as soon as scanning starts, while the title keeps the
            // refreshing text until the scan stops or is canceled.
            mListView.onRefreshComplete(true);
            mRefreshLayout.showState(AppConstants.LIST);
            mTvTitle.setText(R.string.string_refreshing);

            // Clearing here means each scan lists only the devices seen during that scan.
            mDevices.clear();
        }

        @Override
        public void onDeviceFounded(SearchResult device) {

            Beacon beacon = new Beacon(device.scanRecord);
            // List.contains compares with equals, so a result already listed is not added again.
            if (!mDevices.contains(device)) {
                // Devices whose parsed beacon text lacks this fixed marker are ignored.
                if (beacon.toString().contains("107803E8")) {
                    mDevices.add(device);
                    mAdapter.setDataList(mDevices);
                }
            }
            if (mDevices.size() > 0) {
                mRefreshLayout.showState(AppConstants.LIST);
            }
        }

        @Override
        public void onSearchStopped() {
            BluetoothLog.w("MainActivity.onSearchStopped");
            mListView.onRefreshComplete(true);
            mRefreshLayout.showState(AppConstants.LIST);
            mTvTitle.setText(R.string.devices);
        }

        @Override
        public void onSearchCanceled() {
            BluetoothLog.w("MainActivity.onSearchCanceled");
            mListView.onRefreshComplete(true);
            mRefreshLayout.showState(AppConstants.LIST);
            mTvTitle.setText(R.string.devices);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any running scan when the activity leaves the foreground; nothing in this class
        // restarts it on resume.
        ClientManager.getClient().stopSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBleStateListener != null) {
            ClientManager.getClient().unregisterBluetoothStateListener(mBleStateListener);
        }
        if (mLogStateListener != null) {
            ClientManager.getClient().unregisterBluetoothStateListener(mLogStateListener);
        }
    }

    public void sendNotopen() {
        String val1 = "";
        String val2 = "";
        List<Integer> alist = Tools.readNoti(this);//读取数组
        // Skips the first stored flag, the one the end of this method sets to 1; only the
        // remaining entries are packed.
        alist.remove(0); //移除第一个元素
        // val1 takes entries 0 to 6 with a fixed 0 inserted after entry 1, reaching eight
        // characters; for example entries 1,0,1,1,0,0,1 give "10011001", which is 153. Later
        // iterations fill val2 from entries 7 to 14, adding 0 past the end of the list.
        for (Integer i = 0; i < 15; i++) {
            if (val1.length() < 8) {
                if (i < alist.size()) {
                    if (alist.get(i) == 1) {
                        val1 += "1";
                    } else {
                        val1 += "0";
                    }
                    if (i == 1) {
                        val1 += "0";
                    }

                }

            } else {
                if (i < alist.size()) {
                    if (alist.get(i) == 1) {
                        val2 += "1";
                    } else {
                        val2 += "0";
                    }
                } else {
                    val2 += "0";
                }
            }

        }

        // Both strings are read as base-2 numbers and then cast to the two flag bytes.
        int xv1 = Integer.parseInt(val1, 2);
        int xv2 = Integer.parseInt(val2, 2);

        // Three fixed leading bytes, then the two flag bytes.
        byte[] smsg = new byte[5];
        smsg[0] = (byte) 0x01;
        smsg[1] = (byte) 0x0a;
        smsg[2] = (byte) 0x01;
        smsg[3] = (byte) xv1;
        smsg[4] = (byte) xv2;

        Tools.makeSend(smsg);

        // Re-reads the stored list and replaces only its first element with 1 before saving,
        // leaving the other entries as they were.
        List<Integer> openList = Tools.readNoti(this);//读取打开的数组数据；
        openList.remove(0);//去除第一个元素
        openList.add(0, 1);//设置其等于1
        Tools.saveNoti(openList, this);//保存数组数据

    }


}
