/*
 * Shows and edits a paired bracelet's settings, backed by a stored BraceletManageStatusBean. Each
 * resume reloads the bean through CommonUtil, resends the auto heart-rate interval to the device
 * and refills every label. Row taps either open sub-screens, some of which report back through
 * onActivityResult, or open local pickers and dialogs. Changes go to the device through the
 * presenter and are saved with DataUtil.saveOrUpdate. Device replies arrive on event-bus methods
 * matched by tag, and the string "0" is the only status they treat as success.
 */
package me.dradefen.client.mvp.device.bracelet.manage;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.BraceletManageStatusBean;
import me.dradefen.client.entity.resp.DeviceUnbindResp;
import me.dradefen.client.mvp.device.bracelet.brightness.BrightnessActivity;
import me.dradefen.client.mvp.device.bracelet.clock.list.ClockListActivity;
import me.dradefen.client.mvp.device.bracelet.hrdanger.HrWarningActivity;
import me.dradefen.client.mvp.device.bracelet.language.BraceletLanguageActivity;
import me.dradefen.client.mvp.device.bracelet.longsit.LongSitActivity;
import me.dradefen.client.mvp.device.bracelet.lookfor.BaracletLookForActivity;
import me.dradefen.client.mvp.device.bracelet.nodisturb.NoDisturbActivity;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.RxTimerUtil;
import me.dradefen.client.util.msg_notify.MyMessage;

import org.simple.eventbus.Subscriber;

public class BraceletManageActivity extends BaseTitleActivity<BraceletManagePresenter> implements BraceletManageContract.View,SwitchButton.OnCheckedChangeListener {

    @BindView(R.id.rlMsg)
    RelativeLayout rlMsg;

    /**
     * Bound to the language row's id; clicks on that row reach onViewClicked as
     * R.id.rlSwichLanguage.
     */
    @BindView(R.id.rlSwichLanguage)
    RelativeLayout rlScreenWrist;
    @BindView(R.id.rlScreenLight)
    RelativeLayout rlScreenLight;

    @BindView(R.id.rlAlarm)
    RelativeLayout rlAlarm;

    @BindView(R.id.rlLongSit)
    RelativeLayout rlLongSit;

    @BindView(R.id.rlNotDisturb)
    RelativeLayout rlNotDisturb;

    @BindView(R.id.rlHeartRateAuto)
    RelativeLayout rlHeartRateAuto;

    @BindView(R.id.rlHeartRateDanger)
    RelativeLayout rlHeartRateDanger;

    @BindView(R.id.rlLookfor)
    RelativeLayout rlLookfor;

    @BindView(R.id.rlReset)
    RelativeLayout rlReset;

    @BindView(R.id.swith_button_msg)
    SwitchButton swithButtonMsg;
    @BindView(R.id.tvLongSit)
    TextView tvLongSit;
    @BindView(R.id.tvNotDisturb)
    TextView tvNotDisturb;
    @BindView(R.id.tvAutoHr)
    TextView tvAutoHr;
    @BindView(R.id.tvDangerHr)
    TextView tvDangerHr;
    @BindView(R.id.tvBrightness)
    TextView tvBrightness;
    @BindView(R.id.tvDisconet)
    TextView tvDisconet;
    @BindView(R.id.tvLanguage)
    TextView tvLanguage;

    /**
     * The bean shared by every handler; initData replaces it on each resume, and all edits are
     * made on it before saveToDb persists the whole object.
     */
    private BraceletManageStatusBean mBraceletManageStatus;
    /**
     * Holds at most one progress or success dialog; both show methods dismiss the previous one
     * before replacing it.
     */
    AlertDialog mBindingDialog;
    private MyMessage myMessage;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private final int REQUEST_BRIGHTNESS = 1001;
    private final int REQUEST_LANGUAGE = 1002;
    private final int REQUEST_LONGSIT = 1003;

    /**
     * Picker labels, rebuilt on every showHrAutoDialog call; index i lines up with minuteArr[i],
     * and index 0 means off.
     */
    private List<String> minuteList = new ArrayList<>();
    private int[] minuteArr = new int[]{0, 10,20,30,40,50,60};
    /**
     * Minutes for the last picker choice, read from minuteArr by the chosen index.
     */
    private int selectMinute = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_bracelet_manage);
        ButterKnife.bind(this);
        setTitle("设备管理");
        init();
    }

    private void init() {

    }

    /**
     * Runs initData on every resume, not just the first, so the labels are reloaded from storage
     * after a sub-screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * The bean stores the auto heart-rate picker index, not minutes, so it is multiplied by 10
     * before sending: index 3 sends 30, index 0 sends 0. If no bean is stored, nothing is sent and
     * initStatus returns at once.
     */
    private void initData() {
        mBraceletManageStatus = CommonUtil.getManageStatusBean(this);
        if (mBraceletManageStatus != null) {
            int autoHeartPosition = mBraceletManageStatus.getAutoHeart();
            mPresenter.writeForHeartRateMonitor(autoHeartPosition * 10);
        }
        initStatus();
    }

    private void initStatus() {
        if (mBraceletManageStatus == null) {
            return;
        }
        //消息推送
        swithButtonMsg.setOnCheckedChangeListener(this);
        // The switch is only touched when the stored flag is on; if notification access has since
        // been revoked, the flag is turned off, written to the device and saved.
        if (mBraceletManageStatus.isbMsgOpen()) {
            if (openSetting()) {
                swithButtonMsg.setChecked(true);
                switchNotifyMsgStatus(true);
            } else {
                swithButtonMsg.setChecked(false);
                switchNotifyMsgStatus(false);
            }
        } else if (swithButtonMsg.isChecked() && openSetting()) {
            switchNotifyMsgStatus(true);
        }

        //久坐提醒
        tvLongSit.setText(mBraceletManageStatus.isbLongSit() ? "开启" : "关闭");

        //勿扰模式
        tvNotDisturb.setText(mBraceletManageStatus.isbNoDisturb() ? "开启" : "关闭");

        //自动检测
        int autoHeartPosition = mBraceletManageStatus.getAutoHeart();
        String autoHeartStr;
        if (autoHeartPosition == 0) {
            autoHeartStr = "关闭";
        } else {
            // Appending "0" to the index gives the same minutes as index*10: index 4 becomes "40"
            // minutes.
            autoHeartStr = autoHeartPosition + "0分钟";
        }
        tvAutoHr.setText(autoHeartStr);


        //危险心率值
        tvDangerHr.setText("" + mBraceletManageStatus.getDangerHeart());

        //屏幕亮度
        int screenLightPosition = mBraceletManageStatus.getbScreenLight();
        String screenLighStr = "低";
        // Any value outside 0..2 keeps the default low label.
        switch (screenLightPosition) {
            case 0:
                screenLighStr = "低";
                break;
            case 1:
                screenLighStr = "中";
                break;
            case 2:
                screenLighStr = "高";
                break;
        }
        tvBrightness.setText(screenLighStr);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /*******************************************************************
     * 消息推送设置
     ************************************************************************/

    public void switchNotifyMsgStatus(boolean isStatus) {
        mPresenter.writeForNotification(isStatus);
        mBraceletManageStatus.setbMsgOpen(isStatus);
        saveToDb();
    }


    /**
     * Reset and disconnect share one confirmation dialog, chosen by type 0 or 1; other rows either
     * open a sub-screen or the interval picker.
     */
    @OnClick({R.id.rlMsg, R.id.rlAlarm, R.id.rlHeartRateAuto, R.id.rlHeartRateDanger, R.id.rlLongSit, R.id.rlLookfor, R.id.rlNotDisturb, R.id.rlReset, R.id.rlScreenLight, R.id.rlSwichLanguage, R.id.tvDisconet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlAlarm:
                startActivity(new Intent(this, ClockListActivity.class));
                break;
            case R.id.rlHeartRateAuto:

                showHrAutoDialog();
                break;
            case R.id.rlHeartRateDanger:
                startActivity(new Intent(this, HrWarningActivity.class));
                break;
            case R.id.rlLongSit:
                startActivityForResult(new Intent(this, LongSitActivity.class), REQUEST_LONGSIT);
                break;
            case R.id.rlLookfor:
                startActivity(new Intent(this, BaracletLookForActivity.class));
                break;
            case R.id.rlNotDisturb:
                startActivity(new Intent(this, NoDisturbActivity.class));
                break;
            case R.id.rlReset:
                showResetDialog(0);
                break;
            case R.id.rlScreenLight:
                startActivityForResult(new Intent(this, BrightnessActivity.class), REQUEST_BRIGHTNESS);
                break;
            case R.id.rlSwichLanguage:
                startActivityForResult(new Intent(this, BraceletLanguageActivity.class), REQUEST_LANGUAGE);
                break;
            case R.id.tvDisconet:
                showResetDialog(1);
                break;
        }
    }

    /**
     * 判断是否开启了通知使用权
     */
    public boolean openSetting() {
        if (!isEnabled()) {
            return false;
        } else {
            L.i("已开启服务权限");
            return true;
        }
    }

    /**
     * The secure setting lists the enabled notification listeners as flattened component names
     * joined by ':', for example "a.b/.Svc:c.d/.X". A match is on package name alone, and an empty
     * or missing value gives false.
     */
    public boolean isEnabled() {
        String pkgName = getPackageName();
        final String flat = Settings.Secure.getString(getContentResolver(),
                "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (String name : names) {
                final ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 保存到数据库
     */
    private void saveToDb() {
        // saveOrUpdate stores the whole bean, so every field changed in memory is written, not
        // just the one just edited.
        DataUtil.getInstance(this).saveOrUpdate(mBraceletManageStatus);
    }

    /**
     * 选择自动心率检测时间
     */
    private void showHrAutoDialog() {
        minuteList.clear();
        minuteList.add("关闭");
        minuteList.add("10");
        minuteList.add("20");
        minuteList.add("30");
        minuteList.add("40");
        minuteList.add("50");
        minuteList.add("60");



        // options1 is the chosen index. Index 0 sends 0. Any other index sends its label parsed as
        // an int, so index 2 sends 20. The bean keeps the index, which matches the index*10 rule
        // in initData.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            if (options1 == 0) {
                mPresenter.writeForHeartRateMonitor(options1);
            } else {
                mPresenter.writeForHeartRateMonitor(Integer.parseInt(minuteList.get(options1)));
            }
            selectMinute = minuteArr[options1];
            //刷新
            mBraceletManageStatus.setAutoHeart(options1);
            saveToDb();


            if (options1 == 0) {
                tvAutoHr.setText("关闭");
            } else {
                tvAutoHr.setText(selectMinute + "分钟");
            }
        }).setContentTextSize(16)
                .setLineSpacingMultiplier(2f)
                .setTitleText("自动检测时间")
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();
        pvOptions.setPicker(minuteList);
        pvOptions.show();

    }

    /**
     * 显示恢复出厂设置或断开连接的对话框
     */
    private void showResetDialog(int type) {
        String msg;
        if(type==0){
            msg="是否将手环恢复出厂设置";
        }else{
            msg="是否断开连接";
        }
        String leftStr = "取消";
        String rightStr = "确定";
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .fullWidth()
                .setContentView(R.layout.app_dialog_bluetooth_isclosed)
                .show();

        final TextView tvMsg = dialog.findViewById(R.id.tvMsg);

        final TextView tvCancel = dialog.findViewById(R.id.tv_dialog_cancel);
        final TextView tvPositive = dialog.findViewById(R.id.tv_dialog_positive);

        tvMsg.setText(msg);

        tvCancel.setText(leftStr);
        tvPositive.setText(rightStr);

        dialog.setOnClickListener(R.id.tv_dialog_cancel, v -> dialog.dismiss());
        dialog.setOnClickListener(R.id.tv_dialog_positive, v -> {
            if(type==0){
                // The progress dialog is shown before the reset command is written; it is replaced
                // only when onRecoverToDefaultSettingResponse gets "0".
                showBindBleDialog(BraceletManageActivity.this);
                mPresenter.writeForRecoverToDefault();
            }else{
                //断开连接,并且删除自己数据源
                mPresenter.disConnect();
                // The MAC for the server unbind is read from the in-memory bean, so deleting the
                // stored beans next does not affect it. The screen closes after 1500 ms whatever
                // the unbind or disconnect results are.
                removeThisDataSource();
                DataUtil.getInstance(this).deleteAll(BraceletManageStatusBean.class);
                RxTimerUtil.timer(1500, (number) -> {
                    finish();
                });
            }
            dialog.dismiss();
        });
    }

    /**
     * 解除数据源
     */
    private void removeThisDataSource() {
        // The server result only produces a toast; neither outcome changes local state.
        mPresenter.unbindDevice(mBraceletManageStatus.getMac(), new HttpUtils.OnResultListener<DeviceUnbindResp>() {
            @Override
            public void onSuccess(DeviceUnbindResp deviceUnbindResp) {
                toast("解除成功");
            }

            @Override
            public void onError(Throwable error, String msg) {
                toast("解除失败-" + msg);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; each branch acts only when the sub-screen returned an Intent.
        switch (requestCode) {
            case REQUEST_BRIGHTNESS:
                if (data != null) {
                    // A missing extra reads as index 0. The index is saved before the label check,
                    // and the label comes from the screenLightArr resource at that index.
                    int selBrightnessPosition = data.getIntExtra("brightness", 0);
                    mBraceletManageStatus.setbScreenLight(selBrightnessPosition);
                    saveToDb();
                    List<String> screenLightList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.screenLightArr)));
                    if (selBrightnessPosition != -1) {
                        tvBrightness.setText("" + screenLightList.get(selBrightnessPosition));
                    }
                }
                break;
            case REQUEST_LANGUAGE:
                if (data != null) {
                    int selBrightnessPosition = data.getIntExtra("language", 0);
                    // The language result only changes the label; 0 picks the Chinese label and
                    // any other value the English one, and nothing is saved here.
                    if (selBrightnessPosition == 0) {
                        tvLanguage.setText("中文");
                    } else {
                        tvLanguage.setText("英文");
                    }
                }
                break;
            case REQUEST_LONGSIT:
                if (data != null) {
                    // Only the label is updated here; the long-sit flag in the bean is not changed
                    // or saved.
                    boolean isOpen = data.getBooleanExtra("longsit", false);
                    tvLongSit.setText(isOpen ? "开启" : "关闭");
                }
                break;
        }
    }

    @Subscriber(tag = "onNotificationSettingResponse")
    public void onNotificationSettingResponse(String status) {
        //开启或者关闭通知
        if (!"0".equals(status)) {
            toast("提醒通知设置失败");
            swithButtonMsg.setOnCheckedChangeListener(null);
            swithButtonMsg.toggle();
            swithButtonMsg.setOnCheckedChangeListener(this);
            mBraceletManageStatus.setbMsgOpen(swithButtonMsg.isChecked());
            saveToDb();
        }
    }

    @Subscriber(tag = "onRecoverToDefaultSettingResponse")
    public void onRecoverToDefaultSettingResponse(String status) {
        // On success the progress dialog is swapped for the success dialog after 1000 ms. Any
        // other status leaves the progress dialog open; it is cancelable, so the user can close
        // it.
        if ("0".equals(status)) {
            RxTimerUtil.timer(1000, (number) -> {
                showBindBleSuccessDialog(this);
            });
        }
    }

    @Subscriber(tag = "onAppExitResponse")
    public void onAppExitResponse(String status) {
        // A "0" status closes the screen; any other status only shows a toast.
        if ("0".equals(status)) {
            toast("断开连接成功");
            BraceletManageActivity.this.finish();
        } else {
            toast("断开连接失败");
        }
    }


    /**
     * Dismissing the old dialog first keeps progress and success dialogs from stacking when the
     * reset is confirmed more than once.
     */
    public void showBindBleDialog(Context context) {
        if (mBindingDialog != null) {
            mBindingDialog.dismiss();
        }

        mBindingDialog = new AlertDialog.Builder(context)
                .fullWidth()
                .setContentView(R.layout.app_dialog_bluetooth_binding)
                .show();
        mBindingDialog.setText(R.id.tv_bind_status, "恢复出厂设置中");
        mBindingDialog.setCancelable(true);
    }

    /**
     * Uses the same mBindingDialog slot, so the progress dialog from showBindBleDialog is closed
     * before this one appears.
     */
    public void showBindBleSuccessDialog(Context context) {
        if (mBindingDialog != null) {
            mBindingDialog.dismiss();
        }

        mBindingDialog = new AlertDialog.Builder(context)
                .fullWidth()
                .setContentView(R.layout.app_dialog_bluetooth_bind_success)
                .show();
        mBindingDialog.setText(R.id.tv_bind_status, "已恢复出厂设置");
        mBindingDialog.setCancelable(true);
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.swith_button_msg:
                // Turning the switch on without notification access opens the system listener
                // settings and writes nothing to the device; with access it sends and saves the
                // setting. Turning it off always sends and saves.
                if (isChecked) {
                    if (!openSetting()) {
                        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        startActivity(intent);
                    } else {
                        switchNotifyMsgStatus(true);
                    }
                } else {
                    switchNotifyMsgStatus(false);
                }
                break;
        }
    }
}
