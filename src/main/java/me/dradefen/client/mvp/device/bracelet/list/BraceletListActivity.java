/*
 * Lists scanned bracelets passed in by the launching screen and walks the user through binding
 * one. A tap asks the presenter for the device's server bind status. A bound device is connected
 * over BLE directly, while an unbound one first needs a 19-character activation code accepted by
 * the server. Connection results arrive as EventBus ConnectBean events. On success, bindBracelet
 * is called with an empty code, the MAC is saved into the manage-status record, and the main
 * bracelet screen opens after two seconds. slePosition and isRvItemClickble carry the chosen row
 * and the click lock across these asynchronous callbacks.
 */
package me.dradefen.client.mvp.device.bracelet.list;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.telriza.testimm.bluetooth.ClientManager;
import com.telriza.testimm.bluetooth.MyBleService;
import com.telriza.testimm.bluetooth.bean.ConnectBean;
import com.telriza.testimm.bluetooth.bean.DataBean;
import com.zhuoting.health.MyApplication;
import com.zhuoting.health.write.ProtocolWriter;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.BraceletManageStatusBean;
import me.dradefen.client.entity.resp.BraceletIsBindResp;
import me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity;
import me.dradefen.client.ui.adapter.BraceletsAdapter;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.RxTimerUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BraceletListActivity extends BaseTitleActivity<BraceletListPresenter> implements BraceletListContract.View {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    private TextView tvWarning;

    private List<SearchResult> mDeviceList;
    private BraceletsAdapter mAdapter;
    /**
     * Click lock. It is cleared on a tap so a second row can't start a parallel bind, and released
     * when the code dialog opens or a connection attempt fails.
     */
    private boolean isRvItemClickble = true;


    private MyBleService bleService;
    private BluetoothDevice mDevice;
    private AlertDialog bindinputDialog;
    /**
     * Row index of the device being bound. Later callbacks read mDeviceList at this index, so the
     * list must keep its order meanwhile.
     */
    private int slePosition;


    private final SearchResponse mSearchResponse = new SearchResponse() {

        @Override
        public void onSearchStarted() {
            showLoading();

        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            // Parses the advertising record so that its string form can be checked for the
            // bracelet marker below.
            Beacon beacon = new Beacon(device.scanRecord);

            // 只保留广播数据中带有手环标识的设备
            if (!mDeviceList.contains(device)) {

                if (beacon.toString().contains("107803E8")) {

                    mDeviceList.add(device);
                }

            }
            // Refreshes on every callback, even when nothing was added.
            mAdapter.notifyDataSetChanged();

            int count = mDeviceList.size();

        }

        @Override
        public void onSearchStopped() {
            // Both stop and cancel end in stopRefresh, which hides the loading shown in
            // onSearchStarted.
            toast("完成搜索");
            stopRefresh();

        }

        @Override
        public void onSearchCanceled() {
            toast("取消搜索");
            stopRefresh();

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_bracelet_add);
        ButterKnife.bind(this);
        setTitle("添加设备");
        init();

    }

    private void init() {
        initData();
        // The forward button triggers onForward, which starts a new scan.
        showForwardView("刷新", getResources().getColor(R.color.kuang_child));
        // Registered before any binding can start, so ConnectBean and DataBean events reach this
        // screen; onDestroy unregisters it.
        EventBus.getDefault().register(BraceletListActivity.this);
        initAdapter();
    }

    private void initData() {
        // The "devices" extra from the launching screen is the same list the adapter shows and the
        // scan appends to.
        mDeviceList = getIntent().getParcelableArrayListExtra("devices");

    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BraceletsAdapter(R.layout.item_braclet, mDeviceList);
        rvList.setAdapter(mAdapter);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.color.divider_color));
        rvList.addItemDecoration(divider);
        rvList.setLayoutManager(new LinearLayoutManager(this));


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mWeekListadapter, View view, int position) {
                // Ignored while a bind is in progress.
                if (!isRvItemClickble)
                    return;
                ((ImageView) view.findViewById(R.id.dagou)).setImageResource(R.drawable.icon_correct_blue);


                // The answer comes back through hadBind, noBind or getBindStatusErro; the first
                // two read slePosition.
                mPresenter.getBindStatus(mDeviceList.get(position).getAddress());

                slePosition = position;
                isRvItemClickble = false;


            }
        });
    }

    /**
     * 弹出填写设备号验证Dialog
     *
     * @param mac
     * @param deviceName
     */
    private void showBindCodeDialog(String mac, String deviceName) {
        // Re-enables row taps, so another device can be chosen while or after the dialog shows.
        isRvItemClickble = true;
        bindinputDialog = new AlertDialog.Builder(this).fullWidth().setContentView(R.layout.app_dialog_blue_input).show();
        TextView tvMsg = (TextView) bindinputDialog.findViewById(R.id.tvMsg);
        TextView tvCancel = (TextView) bindinputDialog.findViewById(R.id.tv_dialog_cancel);
        TextView tvPositive = (TextView) bindinputDialog.findViewById(R.id.tv_dialog_positive);
        tvWarning = (TextView) bindinputDialog.findViewById(R.id.tv_dialog_warn);
        final EditText etDialog = (EditText) bindinputDialog.findViewById(R.id.et_dialog_pass);


        etDialog.setHint("请输入19位设备激活码");
        tvMsg.setText("输入设备激活码");
        tvCancel.setText("稍后输入");
        tvPositive.setText("确定");


        bindinputDialog.setOnClickListener(R.id.tv_dialog_cancel, v -> {
            bindinputDialog.dismiss();
        });
        bindinputDialog.setOnClickListener(R.id.tv_dialog_positive, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String inputStr = etDialog.getText().toString();
                // Checks length only. For example, an 18-character code shows the warning and
                // sends nothing to the server.
                if (inputStr.length() != 19) {

                    tvWarning.setVisibility(View.VISIBLE);

                    tvWarning.setText("绑定失败,激活码不正确");

                    return;
                }
                if (!TextUtils.isEmpty(inputStr)) {
                    // Success arrives in bindOnServerSuccess and a server-side error in
                    // bindOnServerSErro.
                    mPresenter.bindBracelet(mac, inputStr, deviceName);
                }
            }
        });

        etDialog.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit clears the warning text; its visibility is left as it was.
                tvWarning.setText("");


            }
        });
    }


    @Override
    public BaseView getBaseView() {
        return this;

    }


    private void searchDevice() {

        // BLE scan of two rounds of 5000 ms each; results flow into mSearchResponse.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(5000, 2).build();
        ClientManager.getClient().search(request, mSearchResponse);


    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops scanning whenever the screen leaves the foreground.
        ClientManager.getClient().stopSearch();

    }


    private void showBleList() {

        MyBleService mMyBleService = MyBleService.getInstance();
        // Starts the BLE service and calls initHeart(200) only when no connected service exists;
        // scanning follows in both cases.
        if (mMyBleService == null || !mMyBleService.isConnected) {
            Intent _ServiceIntent = new Intent(this, MyBleService.class);
            startService(_ServiceIntent);
            int i = MyApplication.getCtx().initHeart(200);
            Log.e("initHeart", " i = " + i);
        }
        searchDevice();
        ClientManager.getClient().registerBluetoothStateListener(new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                BluetoothLog.v(String.format("onBluetoothStateChanged %b", openOrClosed));
            }
        });

    }


    @Override
    protected void onForward(View forwardView) {
        super.onForward(forwardView);
        searchDevice();
    }


    public void stopRefresh() {

        dismissLoading();

    }

    /**
     * Shows the progress dialog, then connects to the MAC. The outcome arrives later in
     * onBleConnectStateChange.
     */
    private void startBindDevice(String mac) {
        showBindBleDialog(this);
        bleService = MyBleService.getInstance();
        mDevice = BluetoothUtils.getRemoteDevice(mac);
        connectDeviceIfNeeded();


    }


    private void connectDeviceIfNeeded() {
        // When the service is already connected, no connect is issued and no connect event will
        // come, so the connected state is handled at once.
        if (!bleService.isConnected) {
            connectDevice();
        } else {
            L.i("重复绑定，已经连接上蓝牙了");
            onBleConnectStateChange(new ConnectBean(true));
        }
    }

    private void connectDevice() {
        bleService.connect(mDevice.getAddress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectStateChange(ConnectBean connectBean) {
        Log.e("eventBus", "" + connectBean.isConnect);
        if (connectBean.isConnect) {
            L.i("BraceletList已连接");
            // Uses the row chosen at tap time and calls bindBracelet with an empty activation
            // code.
            SearchResult searchResult = mDeviceList.get(slePosition);
            if (searchResult != null) {
                mPresenter.bindBracelet(searchResult.getAddress(), "", searchResult.getName());
            }


            // Closes the progress dialog before showBindBleSuccessDialog replaces mBindingDialog
            // with the success dialog.
            mBindingDialog.dismiss();
            showBindBleSuccessDialog(this);
            // After 2000 ms, opens the bracelet main screen and finishes this one.
            RxTimerUtil.timer(2000, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    startActivity(new Intent(BraceletListActivity.this, BraceletMainActivity.class));

                    finish();
                }
            });
        } else {
            // A failed connection releases the click lock so that another row can be tried.
            isRvItemClickble = true;
            L.i("未连接");
            if (mBindingDialog != null) {
                mBindingDialog.dismiss();
            }
            showBindBleErrorDialog(this);
        }
    }



    private void syncTime() {
        // Sends a time sync only through a connected service; otherwise nothing happens.
        MyBleService instance = MyBleService.getInstance();
        if (instance != null && instance.isConnected) {
            instance.write(ProtocolWriter.syncTime());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataReceiver(DataBean dataBean) {
        // Shows at most the first 50 characters. For example, 80 characters of data display
        // characters 0 to 49.
        if (dataBean.data.length() > 50) {
            String receData = dataBean.data.substring(0, 50);
            Toast.makeText(this, receData, Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, dataBean.data, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the dialog currently held in mBindingDialog is dismissed here.
        if (mBindingDialog != null) {
            mBindingDialog.dismiss();
            mBindingDialog = null;
        }


        EventBus.getDefault().unregister(BraceletListActivity.this);

    }

    private AlertDialog mBindingDialog;

    public void showBindBleDialog(Context context) {

        mBindingDialog = new AlertDialog.Builder(context).fullWidth()
                .setContentView(R.layout.app_dialog_bluetooth_binding).show();
        mBindingDialog.setCancelable(true);

    }

    public void showBindBleSuccessDialog(Context context) {

        // Reads mDevice, so startBindDevice must have run first. The MAC is merged into the stored
        // manage-status record.
        String address = mDevice.getAddress();

        BraceletManageStatusBean manageStatusBean = CommonUtil.getManageStatusBean(this);
        manageStatusBean.setMac(address);
        DataUtil.getInstance(this).saveOrUpdate(manageStatusBean);

        mBindingDialog = new AlertDialog.Builder(context).fullWidth()
                .setContentView(R.layout.app_dialog_bluetooth_bind_success).show();
        mBindingDialog.setCancelable(true);

    }

    /**
     * 绑定失败
     *
     * @param context
     */
    public void showBindBleErrorDialog(Context context) {

        mBindingDialog = new AlertDialog.Builder(context).fullWidth()
                .setContentView(R.layout.app_dialog_bluetooth_bind_error).show();
        mBindingDialog.setCancelable(true);

    }


    @Override
    public void hadBind(BraceletIsBindResp resp) {
        // Already bound on the server, so the app connects directly without asking for a code.
        startBindDevice(mDeviceList.get(slePosition).getAddress());
    }

    @Override
    public void noBind(BraceletIsBindResp resp) {
        // Not bound, so the activation code is collected first. Connecting waits until the server
        // accepts it.
        showBindCodeDialog(mDeviceList.get(slePosition).getAddress(), mDeviceList.get(slePosition).getName());
    }

    @Override
    public void getBindStatusErro(Throwable error, String msg) {
        isRvItemClickble = true;
        toast(msg);
    }

    @Override
    public void bindOnServerSuccess() {
        // Closes the code dialog if it is still open before connecting.
        if (bindinputDialog != null && bindinputDialog.isShowing())
            bindinputDialog.dismiss();
        startBindDevice(mDeviceList.get(slePosition).getAddress());
    }

    @Override
    public void bindOnServerSErro(String msg) {
        // An empty message is ignored. Otherwise the message appears under the code field, but
        // only while the code dialog is showing.
        if (!TextUtils.isEmpty(msg)) {
            if (bindinputDialog != null && bindinputDialog.isShowing())
                if (tvWarning != null) {

                    tvWarning.setVisibility(View.VISIBLE);

                    tvWarning.setText(msg);

                }

        }

    }

    @Override
    public void bindDeviceSuccess() {

    }

    @Override
    public void bindDeviceErro(String msg) {

    }
}
