/*
 * Lets the user build a bracelet alarm and send it over Bluetooth. Two wheels pick the hour and
 * minute, a repeat screen returns the chosen weekdays, and a dialog sets a text label. Wheel
 * callbacks, onActivityResult and the label dialog each fill activity fields, and Save reads them
 * all together, so weekdays must be chosen before anything is sent. The presenter writes the alarm
 * to the bracelet. Only when a success status arrives on the event bus is the same ClockInfo saved
 * locally and the screen closed.
 */
package me.dradefen.client.mvp.device.bracelet.clock.add;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.bean.ClockInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.BraceletRepeatSelBean;
import me.dradefen.client.entity.bean.BraceletTimeSettingBean;
import me.dradefen.client.mvp.device.bracelet.repeat.week.BraceletRepeatActivity;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.TimeUtils;

import org.simple.eventbus.Subscriber;

public class ClockAddActivity extends BaseTitleActivity<ClockAddPresenter> implements ClockAddContract.View {

    @BindView(R.id.hour)
    WheelView hourWheelView;
    @BindView(R.id.min)
    WheelView minuteWheelView;
    @BindView(R.id.ltimeview)
    LinearLayout ltimeview;
    @BindView(R.id.repeatview)
    LinearLayout repeatview;
    @BindView(R.id.repeattxt)
    TextView repeattxt;
    @BindView(R.id.ltimetxt)
    TextView ltimetxt;

    /**
     * Hour and minute are kept as strings. They are seeded with the current time in initWheelView,
     * replaced by the wheel entry text on each selection, and parsed with Integer.parseInt on
     * save.
     */
    private String currentHour = "0";  //当前时刻的时间
    private String currentMinute = "0";

    /**
     * Built on save and kept so the success callback can persist the exact object that was sent to
     * the bracelet.
     */
    ClockInfo mCurrentAlarmClockBean;

    private final int REQUEST_REPEAT = 1001;
    private final int REQUEST_FLAG = 1002;
    /**
     * Label text from the input dialog. It stays null if the dialog was never confirmed, and it is
     * set on the ClockInfo as it stands.
     */
    private String mFlg;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_clock_add);
        ButterKnife.bind(this);
        setTitle("添加闹钟");
        init();
    }


    private void init() {
        initWheelView();
        showForwardView("保存", getResources().getColor(R.color.kuang_child));
    }

    private void initWheelView() {
        // Wheel items come from string-array resources. The listeners below capture these same
        // lists, so a selected index maps back to its text.
        ArrayList<String> hourList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.hour)));
        ArrayList<String> minuteList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.minute)));


        hourWheelView.setAdapter(new ArrayWheelAdapter<String>(hourList));
        minuteWheelView.setAdapter(new ArrayWheelAdapter<String>(minuteList));

        // The wheels open on the current time, with the hour and minute used as item indices. For
        // example, 14:05 selects hour item 14 and minute item 5, which shows the matching text
        // only if each array starts at 0 with one entry per value.
        Date curTimeDate = TimeUtils.getCurTimeDate();
        int hours = curTimeDate.getHours();
        int minutes = curTimeDate.getMinutes();

        // Seeded here because the listeners are attached only afterwards and fire when a wheel
        // moves. Without this, saving untouched wheels would send the 0:0 defaults.
        currentHour = hours + "";
        currentMinute = minutes + "";

        hourWheelView.setCurrentItem(hours);
        minuteWheelView.setCurrentItem(minutes);


        hourWheelView.setOnItemSelectedListener(index -> {
            currentHour = hourList.get(index);
        });

        minuteWheelView.setOnItemSelectedListener(index -> {
            currentMinute = minuteList.get(index);
        });
    }


    @Override
    public BaseView getBaseView() {
        return this;
    }


    /**
     * Row taps arrive through the generated binding. The label row opens the text-input dialog.
     * The repeat row opens the weekday picker, whose result comes back in onActivityResult under
     * REQUEST_REPEAT.
     */
    @OnClick({R.id.repeatview, R.id.ltimeview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ltimeview:
                showInputClockFlagDialog();
                break;
            case R.id.repeatview:
                startActivityForResult(new Intent(this, BraceletRepeatActivity.class), REQUEST_REPEAT);
                break;
        }
    }

    /**
     * Weekday state filled by onActivityResult and read by setAlarmClock. weekIndexSb holds
     * 1-based day numbers joined by commas, and that string is what goes to the bracelet.
     */
    List<BraceletRepeatSelBean> mWeekList;
    StringBuffer weekNameSb;
    StringBuffer weekIndexSb;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REPEAT) {
            // A cancelled return with no data leaves the previous selection untouched.
            if (data == null) return;
            mWeekList = (List<BraceletRepeatSelBean>) data.getSerializableExtra("week");
            if (mWeekList != null && mWeekList.size() > 0) {

                weekNameSb = new StringBuffer();
                weekIndexSb = new StringBuffer();

                int selNum = 0;

                // Only selected days are collected, and each index is shifted up by one. For
                // example, beans at indices 0 and 4 give "1,5," before the trailing comma is
                // dropped.
                for (BraceletRepeatSelBean bean : mWeekList) {
                    if (bean.isSel()) {
                        weekNameSb.append(bean.getName() + ",");
                        weekIndexSb.append(bean.getIndex() + 1 + ",");
                        selNum++;
                    }
                }


                if (!TextUtils.isEmpty(weekNameSb)) {
                    // Drops the trailing comma. The label is then simplified: seven selected days
                    // show 每天, a joined string exactly equal to the Monday-to-Friday text shows
                    // 工作日, and anything else shows the joined names.
                    weekNameSb = weekNameSb.deleteCharAt(weekNameSb.length() - 1);

                    //美化
                    if (mWeekList != null && selNum == 7) {
                        repeattxt.setText("每天");
                    } else if ("周一,周二,周三,周四,周五".equals(weekNameSb.toString())) {
                        repeattxt.setText("工作日");
                    } else {
                        repeattxt.setText(weekNameSb);
                    }


                } else {
                    // The list came back with nothing selected, so weekIndexSb is empty, and
                    // setAlarmClock treats that as no day chosen.
                    repeattxt.setText("请选择日期");
                }


                if (!TextUtils.isEmpty(weekIndexSb)) {
                    weekIndexSb = weekIndexSb.deleteCharAt(weekIndexSb.length() - 1);
                }
            }


        }
    }


    @Override
    protected void onForward(View forwardView) {
        super.onForward(forwardView);
        setAlarmClock();
    }

    /**
     * Checks run in order. With no service or no connection, the user is sent to the device search
     * screen and nothing is written. With no weekdays, a prompt opens whose confirm button reopens
     * the weekday picker. Otherwise the ClockInfo is built and handed to the presenter.
     */
    private void setAlarmClock() {
        MyBleService bleService = MyBleService.getInstance();

        if (bleService == null || !bleService.isConnected) {
            startActivity(new Intent(this, BraceletSearchActivity.class));
            return;
        }

        if (mWeekList == null
                || mWeekList.size() == 0
                || TextUtils.isEmpty(weekIndexSb)) {

            String leftStr = "取消";
            String rightStr = "确定";
            String msg = "请选择日期";

            AlertDialog dialog = new AlertDialog.Builder(this)
                    .fullWidth()
                    .setContentView(R.layout.app_dialog_bluetooth_isclosed).show();

            TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
            TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_dialog_cancel);
            TextView tvPositive = (TextView) dialog.findViewById(R.id.tv_dialog_positive);
            tvMsg.setText(msg);
            tvCancel.setText(leftStr);
            tvPositive.setText(rightStr);

            dialog.setOnClickListener(R.id.tv_dialog_cancel, v -> dialog.dismiss());
            dialog.setOnClickListener(R.id.tv_dialog_positive, v -> {
                //跳转
                startActivityForResult(new Intent(this, BraceletRepeatActivity.class), REQUEST_REPEAT);
                dialog.dismiss();
            });
        } else {
            // The constructor gets true, the parsed hour and minute, the weekday string such as
            // "1,5", and two zero values whose meaning ClockInfo defines.
            mCurrentAlarmClockBean = new ClockInfo(true, Integer.parseInt(currentHour), Integer.parseInt(currentMinute),
                    weekIndexSb.toString(), 0, 0);
            //标签
            mCurrentAlarmClockBean.setFlag(mFlg);
            mPresenter.setAlarmClock(mCurrentAlarmClockBean);
        }
    }

    /**
     * Receives the bracelet's answer on the event bus tag onAlermSetSuccess. Status "0" saves or
     * updates the sent bean in the local database and closes the screen. Any other status keeps
     * the screen open and tells the user an alarm with the same time already exists.
     */
    @Subscriber(tag = "onAlermSetSuccess")
    public void onAlermSetSuccess(String status) {


        if ("0".equals(status)) {
            // 成功,保存到数据库

            DataUtil.getInstance(this).saveOrUpdate(mCurrentAlarmClockBean);
            L.i("手环设置成功");

            finish();

        } else {
            L.i("手环设置失败,stauts=" + status);
            toast("设置失败，已存在相同时间的闹钟");

        }
    }

    /**
     * Label dialog. Confirm copies the entered text into mFlg and shows it in ltimetxt, while
     * cancel keeps the previous label.
     */
    private void showInputClockFlagDialog() {
        AlertDialog bindinputDialog = new AlertDialog.Builder(ClockAddActivity.this)
                .fullWidth()
                .setContentView(R.layout.app_dialog_blue_input).show();

        TextView tvMsg = (TextView) bindinputDialog.findViewById(R.id.tvMsg);
        TextView tvCancel = (TextView) bindinputDialog.findViewById(R.id.tv_dialog_cancel);
        TextView tvPositive = (TextView) bindinputDialog.findViewById(R.id.tv_dialog_positive);

        EditText etDialog = (EditText) bindinputDialog.findViewById(R.id.et_dialog_pass);
        etDialog.setHint("");

        tvMsg.setText("请输入标签");
        tvCancel.setText("取消");
        tvPositive.setText("确定");


        // After a 300 ms delay the field takes focus and the soft keyboard is requested, giving
        // the dialog time to appear. The onShow listener below makes a second keyboard request.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                etDialog.post(() -> {
                    etDialog.setFocusable(true);
                    etDialog.setFocusableInTouchMode(true);
                    etDialog.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) etDialog.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etDialog, 0);
                });
            }

        }, 300);


        bindinputDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                //铺助获取焦点
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(etDialog, InputMethodManager.SHOW_IMPLICIT);

            }
        });

        bindinputDialog.setOnClickListener(R.id.tv_dialog_cancel, v -> bindinputDialog.dismiss());

        bindinputDialog.setOnClickListener(R.id.tv_dialog_positive, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input becomes an empty label rather than null.
                mFlg = "" + etDialog.getText().toString();
                ltimetxt.setText(mFlg);
                bindinputDialog.dismiss();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen removes the BraceletTimeSettingBean record matching "1" through
        // DataUtil.
        DataUtil.getInstance(this).delete(BraceletTimeSettingBean.class, "1");
    }
}
