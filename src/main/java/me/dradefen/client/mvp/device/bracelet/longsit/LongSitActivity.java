/*
 * Lets the user turn the bracelet's long-sit reminder on or off and set its time window, interval
 * and repeat days. On start it loads the saved BraceletManageStatusBean into fields and views.
 * Each row opens a picker activity for a result. Every returned result, and every switch toggle,
 * shows a loading state and sends the whole setting through the presenter's
 * writeForLongSitSetting. The answer arrives on the event bus as onLongsitSettingResponse. On
 * status "0" it saves the current fields back into the status bean, and in every case it dismisses
 * the loading state.
 */
package me.dradefen.client.mvp.device.bracelet.longsit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.BraceletManageStatusBean;
import me.dradefen.client.entity.bean.BraceletRepeatSelBean;
import me.dradefen.client.entity.bean.TimeChkBean;
import me.dradefen.client.mvp.device.bracelet.repeat.minute.BraceletMinuteActivity;
import me.dradefen.client.mvp.device.bracelet.repeat.week.BraceletRepeatActivity;
import me.dradefen.client.mvp.device.bracelet.time.TimeChkActivity;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;

import org.simple.eventbus.Subscriber;

public class LongSitActivity extends BaseTitleActivity<LongSitPresenter> implements LongSitContract.View, SwitchButton.OnCheckedChangeListener {
    @BindView(R.id.notitle)
    TextView notitle;
    @BindView(R.id.swith_button)
    SwitchButton swithButton;
    @BindView(R.id.llOpenStatusSetting)
    LinearLayout llOpenStatusSetting;
    @BindView(R.id.begintxt)
    TextView mBegintxt;
    @BindView(R.id.ltimetxt)
    TextView ltimetxt;
    @BindView(R.id.repeattxt)
    TextView repeattxt;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.llInterval)
    LinearLayout llInterval;
    @BindView(R.id.llRepeat)
    LinearLayout llRepeat;
    @BindView(R.id.llLongSit)
    LinearLayout llLongSit;
    /**
     * Request codes that onActivityResult uses to tell the three pickers apart.
     */
    private final int REQUEST_TIME = 1001; //选择时间请求
    private final int REQUEST_WEEK = 1002;//选择周期请求
    private final int REQUEST_MINUTE = 1003; //选择间隔请求


    /**
     * The last TimeChkBean returned by the time picker; the int fields below hold its values.
     */
    TimeChkBean mTimeChkBean;
    List<BraceletRepeatSelBean> mWeekList;
    /**
     * Comma-joined names of the selected days, used for display and saved as the repeat text that
     * initLongSit later compares.
     */
    StringBuffer weekNameSb;
    /**
     * Comma-joined indices of the selected days; these are sent to the presenter and handed to the
     * week picker. An empty value makes setLongSit refuse to write.
     */
    StringBuffer weekIndexSb = new StringBuffer();

    /**
     * Kept as plain ints and formatted with CommonUtil.parseTime only when displayed or saved.
     */
    private int mLongSitStartHour, mLongSitStartMinute, mLongSitEndHour, mLongSitEndMinute; //久坐开始及结束时间
    /**
     * A position in R.array.minuteArrInt, not a number of minutes.
     */
    private int mSelMinutePosition = 0;
    /**
     * Rewritten only when a time is picked; setBeginTime writes the label directly without
     * touching it.
     */
    String mtimeBeginAndEnd = "开始00:00-00:00";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_longsit);
        ButterKnife.bind(this);
        setTitle("久坐提醒");
        // init runs before initListener, so the setChecked call that restores the saved state does
        // not fire onCheckedChanged and an immediate write.
        init();
        initListener();
    }


    private void init() {
        initLongSit();
        //根据switch的状态显示或隐藏设置项
        if (swithButton.isChecked()) {
            llOpenStatusSetting.setVisibility(View.VISIBLE);
        } else {
            llOpenStatusSetting.setVisibility(View.GONE);
        }
    }


    private void initListener() {
        swithButton.setOnCheckedChangeListener(this);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @OnClick({R.id.llTime, R.id.llInterval, R.id.llRepeat, R.id.llLongSit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llTime:
                // Each picker gets the current value so it can show it preselected.
                Bundle bundle = new Bundle();
                bundle.putInt("startHour", mLongSitStartHour);
                bundle.putInt("endHour", mLongSitEndHour);
                bundle.putInt("startMinute", mLongSitStartMinute);
                bundle.putInt("endMinute", mLongSitEndMinute);
                startActivityForResult(new Intent(this, TimeChkActivity.class).putExtras(bundle), REQUEST_TIME);
                break;
            case R.id.llInterval:
                startActivityForResult(new Intent(this, BraceletMinuteActivity.class).putExtra("minute", mSelMinutePosition), REQUEST_MINUTE);
                break;
            case R.id.llRepeat:
                // Hands the week picker the comma-joined index string, for example "1,3" for two
                // selected days.
                startActivityForResult(new Intent(this, BraceletRepeatActivity.class).putExtra("week", weekIndexSb.toString()), REQUEST_WEEK);
                break;

            case R.id.llLongSit:
                // The long-sit row is bound for clicks but does nothing.
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returned request, even one with no data, shows the loading state and then reaches
        // the write at the end of this method.
        showLoading();
        switch (requestCode) {
            case REQUEST_TIME:
                if (data != null) {
                    mTimeChkBean = (TimeChkBean) data.getSerializableExtra("time");
                    if (mTimeChkBean != null) {
                        String startHour = CommonUtil.parseTime(mTimeChkBean.getStartHour());
                        String endHour = CommonUtil.parseTime(mTimeChkBean.getEndHour());
                        String startMinute = CommonUtil.parseTime(mTimeChkBean.getStartMinute());
                        String endMinute = CommonUtil.parseTime(mTimeChkBean.getEndMinute());
                        // The picked values replace the fields, so the next write and the next
                        // save both use them.
                        mLongSitStartHour = mTimeChkBean.getStartHour();
                        mLongSitStartMinute = mTimeChkBean.getStartMinute();
                        mLongSitEndHour = mTimeChkBean.getEndHour();
                        mLongSitEndMinute = mTimeChkBean.getEndMinute();
                        mtimeBeginAndEnd = "开始" + startHour + ":" + startMinute + "-" + endHour + ":" + endMinute;
                        mBegintxt.setText(mtimeBeginAndEnd);
                    }
                }
                break;
            case REQUEST_WEEK:
                if (data != null) {
                    mWeekList = (List<BraceletRepeatSelBean>) data.getSerializableExtra("week");
                    // The first pass only counts selected days. With none selected, the method
                    // returns before writing and keeps the previous days.
                    if (mWeekList != null && mWeekList.size() > 0) {
                        int selNum = 0;
                        for (BraceletRepeatSelBean e : mWeekList) {
                            if (e.isSel()) {
                                selNum++;
                            }
                        }
                        if (selNum == 0) { //没有选择，不设置
                            dismissLoading();
                            return;
                        } else {
                            selNum = 0;
                            // The second pass rebuilds both buffers from scratch, so days
                            // deselected in the picker disappear.
                            weekNameSb = new StringBuffer("");//重置
                            weekIndexSb = new StringBuffer("");//重置
                            for (BraceletRepeatSelBean e : mWeekList) {
                                if (e.isSel()) {
                                    weekNameSb.append(e.getName() + ",");
                                    weekIndexSb.append(e.getIndex() + ",");
                                    selNum++;
                                }
                            }
                            if (weekNameSb.length() > 0) {
                                // Drops the trailing comma left by the loop, turning "周一,周三," into
                                // "周一,周三".
                                weekNameSb = weekNameSb.deleteCharAt(weekNameSb.length() - 1);
                            }
                            if (weekIndexSb.length() > 0) {
                                weekIndexSb = weekIndexSb.deleteCharAt(weekIndexSb.length() - 1);
                            }
                            if (!TextUtils.isEmpty(weekNameSb)) {
                                // Seven selections are labelled every day. Exactly Monday to
                                // Friday is labelled workdays. Any other combination shows the
                                // joined names.
                                if (mWeekList != null && selNum == 7) {   //挑选出特定的几种情况
                                    repeattxt.setText("每天");
                                } else {
                                    if ("周一,周二,周三,周四,周五".equals(weekNameSb.toString())) {
                                        repeattxt.setText("工作日");
                                    } else {
                                        repeattxt.setText(weekNameSb);
                                    }
                                }
                            } else {
                                repeattxt.setText("请选择日期");
                            }
                        }
                    }
                }
                break;
            case REQUEST_MINUTE:
                if (data != null) {
                    mSelMinutePosition = data.getIntExtra("minute", 0);
                    int[] intArray = getResources().getIntArray(R.array.minuteArrInt);
                    // The returned position indexes the resource array to get the minute value
                    // shown. The position itself is what gets stored and written.
                    int selMinute = intArray[mSelMinutePosition];
                    ltimetxt.setText(selMinute + "分钟");
                }
                break;
        }
        // Re-sends the full setting with the switch's current state, whichever picker returned.
        setLongSit(swithButton.isChecked());

    }

    private void setLongSit(boolean isChecked) {
        // With no days chosen, the user is asked to set days and nothing is sent.
        if (TextUtils.isEmpty(weekIndexSb)) {
            toast("请设置日期");
            dismissLoading();
            return;
        }
        // Refreshes the time label from the int fields before writing, so the view matches what is
        // sent.
        setBeginTime();
        // 间隔位置从0开始，写入时加一
        mPresenter.writeForLongSitSetting(isChecked, mLongSitStartHour, mLongSitStartMinute, mLongSitEndHour, mLongSitEndMinute, mSelMinutePosition + 1, weekIndexSb.toString());
    }

    @Subscriber(tag = "onLongsitSettingResponse")
    public void onLongsitSettingResponse(String status) {
        // Only "0" counts as success. Any other status leaves the saved bean untouched and shows a
        // failure toast.
        if ("0".equals(status)) {//设置成功
            BraceletManageStatusBean manageStatusBean = CommonUtil.getManageStatusBean(this);
            manageStatusBean.setbLongSit(swithButton.isChecked());//是否打开
            // The time text is rebuilt from the int fields instead of mtimeBeginAndEnd, so it is
            // correct even when no time was picked in this session.
            String timeStr = "开始" + CommonUtil.parseTime(mLongSitStartHour) + ":" + CommonUtil.parseTime(mLongSitStartMinute) + "-" + CommonUtil.parseTime(mLongSitEndHour) + ":" + CommonUtil.parseTime(mLongSitEndMinute);
            manageStatusBean.setLongSitTime(timeStr); //时间段

            // Stores the position rather than the minutes, because initLongSit reads it back as an
            // array index.
            manageStatusBean.setLongSitInterval(mSelMinutePosition); //间隔
            manageStatusBean.setLongSitRepeat(weekNameSb.toString());
            manageStatusBean.setLongSitRepeatIndex(weekIndexSb.toString());
            manageStatusBean.setLongSitStartHour(mLongSitStartHour);
            manageStatusBean.setLongSitStartMinute(mLongSitStartMinute);
            manageStatusBean.setLongSitEndHour(mLongSitEndHour);
            manageStatusBean.setLongSitEndMinute(mLongSitEndMinute);
            DataUtil.getInstance(this).saveOrUpdate(manageStatusBean);
            L.i("设置久坐成功");

        } else {
            toast("设置失败");
        }
        // Dismissed on both outcomes, which ends the loading state started by a toggle or a picker
        // result.
        dismissLoading();
    }

    private void initLongSit() {
        BraceletManageStatusBean manageStatusBean = CommonUtil.getManageStatusBean(this);
        // Restored before the listener is attached, so this does not trigger a write.
        swithButton.setChecked(manageStatusBean.isbLongSit());
        // The saved repeat text is matched against the Monday-to-Friday and full-week name lists
        // to choose a short label; anything else is shown as saved.
        if ("周一,周二,周三,周四,周五".equals("" + manageStatusBean.getLongSitRepeat())) {
            repeattxt.setText("工作日");
        } else if ("周一,周二,周三,周四,周五,周六,周日".equals("" + manageStatusBean.getLongSitRepeat())) {
            repeattxt.setText("每日");
        } else {
            repeattxt.setText("" + manageStatusBean.getLongSitRepeat());
        }
        weekNameSb = new StringBuffer("" + manageStatusBean.getLongSitRepeat());
        // The saved index string becomes weekIndexSb, so setLongSit can write without the user
        // reopening the week picker.
        weekIndexSb = new StringBuffer("" + manageStatusBean.getLongSitRepeatIndex());
        int[] intArray = getResources().getIntArray(R.array.minuteArrInt);
        // The saved interval must be a valid position in minuteArrInt, or this lookup throws.
        int selMinute = intArray[manageStatusBean.getLongSitInterval()];
        mSelMinutePosition = manageStatusBean.getLongSitInterval();
        ltimetxt.setText(selMinute + "分钟");

        mLongSitStartHour = manageStatusBean.getLongSitStartHour();
        mLongSitStartMinute = manageStatusBean.getLongSitStartMinute();
        mLongSitEndHour = manageStatusBean.getLongSitEndHour();
        mLongSitEndMinute = manageStatusBean.getLongSitEndMinute();

        setBeginTime();
        dismissLoading();
    }

    /**
     * Builds the same "开始HH:MM-HH:MM" form that onLongsitSettingResponse saves, from the four int
     * fields.
     */
    private void setBeginTime() {
        mBegintxt.setText("开始" + CommonUtil.parseTime(mLongSitStartHour)
                + ":" + CommonUtil.parseTime(mLongSitStartMinute)
                + "-" + CommonUtil.parseTime(mLongSitEndHour)
                + ":" + CommonUtil.parseTime(mLongSitEndMinute));
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // A toggle shows the loading state, switches the panel's visibility and writes at once
        // with the new state.
        showLoading();
        if (isChecked) {
            llOpenStatusSetting.setVisibility(View.VISIBLE);
        } else {
            llOpenStatusSetting.setVisibility(View.GONE);
        }
        setLongSit(isChecked);
    }

    @Override
    protected void onBackward(View backwardView) {
        // Routes the title-bar back through onBackPressed so it also sets the result.
        onBackPressed();
        super.onBackward(backwardView);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Returns the switch state under "longsit" with RESULT_OK, whether or not the last write
        // succeeded.
        intent.putExtra("longsit", swithButton.isChecked());
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }
}
