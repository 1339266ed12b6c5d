/*
 * Scans for nearby BLE bracelets and passes the matches to the list screen. init starts
 * MyBleService and asks the presenter to check permissions, location and Bluetooth. When the
 * presenter calls searchSucess, a scan runs, and mSearchResponse collects devices whose beacon
 * text contains a fixed marker. When the scan stops with results, it opens BraceletListActivity
 * with the devices and closes this screen. On some ROMs with location off, the presenter calls
 * onLocationClosed instead, and a dialog leads to system location settings.
 */
package me.dradefen.client.mvp.device.bracelet.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.telriza.testimm.bluetooth.ClientManager;
import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.MyApplication;

import java.util.ArrayList;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.device.bracelet.list.BraceletListActivity;
import me.dradefen.client.mvp.device.bracelet.manage.BraceletManageActivity;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.DialogUtil;
import me.dradefen.client.util.ImageUtil;
import me.dradefen.client.util.L;

/**
 * 描述：手环搜索
 */

public class BraceletSearchActivity extends BaseTitleActivity<BraceletSearchPresenter> implements BraceletSearchContract.View {
    @BindView(R.id.ivSarchGIF)
    ImageView ivSarchGIF;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    /**
     * Null until showBleList creates it. onDeviceFounded adds to it, so it has to exist before the
     * scan starts.
     */
    private ArrayList<SearchResult> mDeviceList; //附近蓝牙设备结果列表
    /**
     * Matched in onActivityResult to recheck permissions after the location settings screen
     * closes.
     */
    private final int REQUEST_OPEN_LOCATION_SETTING = 1001;
    /**
     * Read from the "addnew" extra, default false. When true, an already connected bracelet does
     * not redirect to the manage screen.
     */
    private boolean mAddnew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_bracelet_search);
        ButterKnife.bind(this);
        setTitle("搜索设备");
        init();
    }

    private void init() {
        ImageUtil.showGIF(ivSarchGIF, R.drawable.icon_bluetouth_search);
        mAddnew = getIntent().getBooleanExtra("addnew", false);
        // Starts the presenter's checks before showBleList runs, so the scan only begins after
        // showBleList has created mDeviceList.
        chkBlueTouth();
        showBleList();
    }

    private void chkBlueTouth() {
        mPresenter.chkBlePermission(this);
        chkBlueOpen();
    }

    private void chkBlueOpen() {
        // Waits 5000 ms and then shows a dialog if Bluetooth is still off. This runs apart from
        // the presenter path, and any exception is only printed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean bluetoothOpened = ClientManager.getClient().isBluetoothOpened();
                    if (!bluetoothOpened) {
                        DialogUtil.showBluthTouthDialog(BraceletSearchActivity.this, "手机蓝牙未打开，请打开蓝牙", "取消", "设置", null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 5000);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    /**
     * The cancel button simply closes the screen.
     */
    @OnClick({R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
        }
    }

    @Override
    public void searchSucess() {
        searchDevice();
    }

    @Override
    public void onLocationClosed() {
        showOpenLocationSettingDialog();
    }

    public void stopRefresh() {
        dismissLoading();
    }

    private void searchDevice() {
        MyBleService myBleService = MyBleService.getInstance();
        if (myBleService != null) {
            // Opens the manage screen when a bracelet is already connected and no new one is being
            // added. There is no return, so the scan below still starts.
            if (myBleService.isConnected && !mAddnew) {
                startActivity(new Intent(this, BraceletManageActivity.class));
            }
        }

        // Builds a BLE-only scan of 5000 ms, repeated twice, with results delivered to
        // mSearchResponse.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(5000, 2).build();
        ClientManager.getClient().search(request, mSearchResponse);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any scan when the screen leaves the foreground.
        ClientManager.getClient().stopSearch();
    }

    /**
     * 搜索蓝牙设备回调
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {

        @Override
        public void onSearchStarted() {

        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            Beacon beacon = new Beacon(device.scanRecord);
            // Skips devices already in the list, and keeps only devices whose beacon text contains
            // the marker. Every other device is only logged by its address.
            if (!mDeviceList.contains(device) && beacon.toString().contains("107803E8")) {
                mDeviceList.add(device);
            } else {
                L.i("MAC:" + device.getAddress());
            }
        }

        @Override
        public void onSearchStopped() {
            toast("完成搜索");
            stopRefresh();
            // Closes this screen only after passing on a non-empty list; an empty scan leaves the
            // user here with a toast.
            if (mDeviceList != null && !mDeviceList.isEmpty()) {
                Intent intent = new Intent(BraceletSearchActivity.this, BraceletListActivity.class);
                intent.putParcelableArrayListExtra("devices", mDeviceList);
                startActivity(intent);
                finish();
            } else {
                toast("没有搜索到手环");
            }

        }

        @Override
        public void onSearchCanceled() {
            toast("取消搜索");
            stopRefresh();
        }
    };

    /**
     * 显示附近蓝牙列表
     */
    private void showBleList() {
        Intent intent = new Intent(this, MyBleService.class);
        startService(intent);

        // The return value of initHeart is only logged.
        int i = MyApplication.getCtx().initHeart(200);
        Log.e("initHeart", " i = " + i);

        mDeviceList = new ArrayList<>();
        // This listener only logs Bluetooth state changes. Reacting to them is handled in the
        // presenter.
        ClientManager.getClient().registerBluetoothStateListener(mBluetoothStateListener);
    }

    private final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            BluetoothLog.v(String.format("onBluetoothStateChanged %b", openOrClosed));
        }
    };

    @Override
    protected void onDestroy() {
        ClientManager.getClient().unregisterBluetoothStateListener(mBluetoothStateListener);
        super.onDestroy();
    }


    //---------------显示打开定位服务对话框-----------------
    private void showOpenLocationSettingDialog() {
        String msg, leftStr, rightStr;

        msg = "连接手环需要开启定位服务";
        leftStr = "取消";
        rightStr = "确定";


        AlertDialog dialog = new AlertDialog.Builder(this).fullWidth().setContentView(R.layout.app_dialog_bluetooth_isclosed).show();
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_dialog_cancel);
        TextView tvPositive = (TextView) dialog.findViewById(R.id.tv_dialog_positive);

        tvMsg.setText(msg);
        tvCancel.setText(leftStr);
        tvPositive.setText(rightStr);

        // Cancel closes both the dialog and the search screen, since scanning cannot continue
        // without location.
        dialog.setOnClickListener(R.id.tv_dialog_cancel, v -> {
            dialog.dismiss();
            finish();
        });

        // Opens system location settings for a result, so returning here triggers
        // onActivityResult.
        dialog.setOnClickListener(R.id.tv_dialog_positive, v -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQUEST_OPEN_LOCATION_SETTING);
            dialog.dismiss();
        });
    }

    //定位回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_OPEN_LOCATION_SETTING:
                // Reruns the full permission and location check whatever the resultCode is.
                mPresenter.chkBlePermission(this);
                break;
        }
    }
}
