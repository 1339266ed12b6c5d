/*
 * Lets the user pick a start and an end time on four hour and minute wheels, then returns the
 * choice to the caller as a TimeChkBean. Starting values come from four int extras and are applied
 * only when all four are present. The wheel listeners then keep four string fields in step with
 * the user's picks, and either back path parses those strings into the result before the page
 * finishes.
 */
package me.dradefen.client.mvp.device.bracelet.time;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Arrays;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.TimeChkBean;
import me.dradefen.client.util.L;

/**
 * 时间设置页面
 */

public class TimeChkActivity extends BaseTitleActivity<TimeChkPresenter> implements TimeChkContract.View{
    @BindView(R.id.hour_start)
    WheelView hourStartWheelView;
    @BindView(R.id.min_start)
    WheelView minuteStartWheelView;

    @BindView(R.id.hour_end)
    WheelView hourEndWheelView;
    @BindView(R.id.min_end)
    WheelView minuteEndWheelView;

    /**
     * Text of the chosen start hour and minute, and below that the end hour and minute; each holds
     * either an initial value or an item of the hour or minute array, and all four go through
     * Integer.parseInt on leaving, so those arrays must hold plain integers.
     */
    private String currentHour  = "0";
    private String currentMinute = "0";
    private String currentHour2  = "0";
    private String currentMinute2 = "0";

    ArrayList<String> mTimeChkList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_time_chk);
        ButterKnife.bind(this);
        setTitle("时间");
        init();
    }

    private void init() {
        initData();
        initWheelView();
    }

    /**
     * Times passed in by the caller, with -1 marking a missing extra.
     */
    int mStartHour;
    int mStartMinute;
    int mEndHour;
    int mEndMinute;
    private void initData() {
        Intent intent = getIntent();
        mStartHour = intent.getIntExtra("startHour", -1);
        mStartMinute = intent.getIntExtra("startMinute", -1);
        mEndHour = intent.getIntExtra("endHour", -1);
        mEndMinute = intent.getIntExtra("endMinute", -1);
        // All or nothing: with startHour=22, startMinute=30, endHour=7 and endMinute=0 the strings
        // become 22, 30, 7 and 0, but if any one extra is missing all four keep "0".
        if (mStartHour != -1 && mStartMinute != -1 && mEndHour != -1 && mEndMinute != -1) {
            currentHour = "" + mStartHour;
            currentMinute = "" + mStartMinute;
            currentHour2 = "" + mEndHour;
            currentMinute2 = "" + mEndMinute;
        }
    }

    private void initWheelView() {
        ArrayList<String> hourList = new ArrayList<>(Arrays.asList(getResources().getStringArray(
                R.array.hour)));
        ArrayList<String> minuteList = new ArrayList<>(Arrays.asList(getResources().getStringArray(
                R.array.minute)));
        hourStartWheelView.setAdapter(new ArrayWheelAdapter<>(hourList));
        minuteStartWheelView.setAdapter(new ArrayWheelAdapter<>(minuteList));
        // Each passed number is used directly as a wheel position, so the value n selects the nth
        // item of the array; the same all-four test as initData decides both, so wheels and
        // strings always come from the same source.
        if (mStartHour != -1 && mStartMinute != -1 && mEndHour != -1 && mEndMinute != -1) {
            hourStartWheelView.setCurrentItem(mStartHour);
            minuteStartWheelView.setCurrentItem(mStartMinute);
            hourEndWheelView.setCurrentItem(mEndHour);
            minuteEndWheelView.setCurrentItem(mEndMinute);
        } else {
            hourStartWheelView.setCurrentItem(0);
            minuteStartWheelView.setCurrentItem(0);
            hourEndWheelView.setCurrentItem(0);
            minuteEndWheelView.setCurrentItem(0);
        }
        // Each pick stores the item's text, not its index, and onBackPressed parses that text.
        hourStartWheelView.setOnItemSelectedListener(index -> currentHour = hourList.get(index));
        minuteStartWheelView.setOnItemSelectedListener(index -> currentMinute = minuteList.get(index));

        hourEndWheelView.setAdapter(new ArrayWheelAdapter<>(hourList));
        minuteEndWheelView.setAdapter(new ArrayWheelAdapter<>(minuteList));
        hourEndWheelView.setOnItemSelectedListener(index -> currentHour2 = hourList.get(index));
        minuteEndWheelView.setOnItemSelectedListener(index -> currentMinute2 = minuteList.get(index));
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }
    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the page, or the caller
        // would not receive the chosen times.
        TimeChkBean timeChkBean = new TimeChkBean(Integer.parseInt(currentHour), Integer.parseInt(currentMinute),Integer.parseInt(currentHour2),Integer.parseInt(currentMinute2));
        Intent intent = new Intent();
        intent.putExtra("time", timeChkBean);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        L.i("第一个时间=" + currentHour + ":" + currentMinute
                + "，第二个时间=" + currentHour2 + ":" + currentMinute2);
    }

    @Override
    protected void onBackward(View v) {
        // Routes the back view's action through onBackPressed so the result is set the same way as
        // with the system back key.
        onBackPressed();
        super.onBackward(v);
    }
}
