/*
 * Shows the bracelet's alarm clocks in a list, asking the device for them on every resume and
 * filling the list when the reply arrives through the event-bus subscriber methods. Labels kept in
 * the local database are merged into the device's alarms by matching their time. Switch toggles
 * and delete taps in the rows go to the presenter, which writes Bluetooth commands. The title
 * bar's forward button opens the add-alarm screen. The list in clockBeans is the same instance the
 * adapter displays, so changing it and notifying the adapter is how every row update happens.
 */
package me.dradefen.client.mvp.device.bracelet.clock.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.youth.banner.WeakHandler;
import com.zhuoting.health.bean.ClockInfo;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.device.bracelet.clock.add.ClockAddActivity;
import me.dradefen.client.ui.adapter.ClockListAdapter;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;

import org.simple.eventbus.Subscriber;

public class ClockListActivity extends BaseTitleActivity<ClockListPresenter> implements ClockListContract.View {

    @BindView(R.id.rvList)
    RecyclerView rvList;

    ClockListAdapter mAdapter;
    /**
     * Backing list for the adapter; it is created once in initAdapter and then only cleared,
     * refilled or shrunk, never replaced, so the adapter keeps pointing at it.
     */
    List<ClockInfo> clockBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_clock_list);
        ButterKnife.bind(this);
        setTitle("闹钟");
        init();
    }

    private void init() {
        initAdapter();
        showForwardView("添加", getResources().getColor(R.color.kuang_child));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The device is queried again on each resume, so coming back from the add screen refreshes
        // the list.
        showLoading();
        // The query is posted rather than called directly, so it runs after onResume has returned
        // and the loading view is up.
        new WeakHandler().post(new Runnable() {
            @Override
            public void run() {
                mPresenter.queryAllAlarmClock();
            }
        });
    }

    private void initAdapter() {
        clockBeans = new ArrayList<>();
        mAdapter = new ClockListAdapter(R.layout.item_clock, clockBeans);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.color.divider_color);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        rvList.addItemDecoration(divider);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);

        mAdapter.setListener(new ClockListAdapter.onSwipeClickListener() {
            @Override
            public void onSwitchChecked(int position, boolean isCheck) {
                // The object taken from the list is changed in place, so both arguments of
                // modifyAlarmClock refer to the same already-switched alarm.
                ClockInfo clockInfo = clockBeans.get(position);
                clockInfo.setT_open(isCheck);
                mPresenter.modifyAlarmClock(clockBeans.get(position), clockInfo);
            }

            @Override
            public void onDeleteClicked(int position) {
                mPresenter.deleteAlarmClock(clockBeans.get(position));
                // The row is removed locally right after the delete command is written, without
                // waiting for the device's reply in onDeleteAlarmSetting.
                clockBeans.remove(position);
                mAdapter.replaceData(clockBeans);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onForward(View forwardView) {
        // The add screen is started with request code 1; on return, onResume queries the device
        // again and the list is rebuilt from its answer.
        super.onForward(forwardView);
        //Open add clock activity
        startActivityForResult(new Intent(this, ClockAddActivity.class), 1);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        onBackPressed();
    }

    @Subscriber(tag = "onQueryAlarmClock")
    public void getQueryClockSuccess(List<ClockInfo> alarmSet) {
        // A null reply leaves the current rows as they are and only hides the loading view.
        if (alarmSet != null) {
            clockBeans.clear();
            clockBeans.addAll(alarmSet);

            // Every saved record is checked against every device alarm, so when several saved
            // records share a time, the last one loaded decides the label.
            List<ClockInfo> clockInfos = DataUtil.getInstance(this).loadAll(ClockInfo.class);
            if (clockInfos != null) {
                for (ClockInfo clockInfo : clockInfos) {
                    for (int i = 0; i < clockBeans.size(); i++) {
                        // The key has no zero padding: hour 7 and minute 5 give "7-5", which must
                        // equal the saved record's time string exactly.
                        if ((clockBeans.get(i).getC_hour() + "-" + clockBeans.get(i).getC_min()).equals(clockInfo.getTime())) {
                            L.i("闹钟增加了一条标签");
                            //设置数据库中保存的
                            clockBeans.get(i).setFlag(clockInfo.getFlag() == null ? "闹钟" : clockInfo.getFlag());
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
            dismissLoading();
        } else {
            dismissLoading();
        }
    }

    @Subscriber(tag = "onDeleteAlarmSetting")
    public void onDeleteAlarmSetting(int result) {
        // Result 0 means the device accepted the delete; any other value only shows a failure
        // toast, and the row removed earlier stays gone.
        if (result == 0) {
            toast("删除成功");
            mAdapter.notifyDataSetChanged();
        } else {
            toast("删除失败");
        }
    }

    @Subscriber(tag = "onModifyAlarmResponse")
    public void onModifyAlarmResponse(int result) {
        // Only a toast and a log line follow; the list is not reloaded after a modify reply.
        if (result == 0) {
            toast("修改成功");
            L.i("修改成功");
        } else {
            toast("修改失败");
            L.i("修改失败");
        }
    }
}
