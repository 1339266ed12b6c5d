/*
 * Lets the user pick the weekdays a bracelet alarm repeats on. It builds seven rows from the
 * weekdays string array and preselects days from the "week" intent extra, a comma-separated list
 * of indices from 0 to 6. If that extra is empty, it preselects from the BraceletTimeSettingBean
 * stored under key "1". Tapping a row toggles that day in mWeekList, the list the adapter shows.
 * On back, the selected indices are saved under the same key, and the full list is returned as the
 * "week" result extra.
 */
package me.dradefen.client.mvp.device.bracelet.repeat.week;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.BraceletRepeatSelBean;
import me.dradefen.client.entity.bean.BraceletTimeSettingBean;
import me.dradefen.client.ui.adapter.BraceletRepeatAdapter;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.StringUtil;

/**
 * 手环重复页面
 */

public class BraceletRepeatActivity extends BaseTitleActivity<BraceletRepeatPresenter> implements
        BraceletRepeatContract.View {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Holds exactly seven beans, where bean i pairs index i with weekdays[i]. The adapter, the
     * click handler and onBackPressed all read and change this one list.
     */
    ArrayList<BraceletRepeatSelBean> mWeekList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_clock_list);
        ButterKnife.bind(this);
        setTitle("重复");
        init();
    }

    private void init() {
        String week = getIntent().getStringExtra("week");
        initAdapter(week);
    }

    private void initAdapter(String week) {
        // The weekdays array needs at least seven entries, because the loops below call get(i) for
        // i from 0 to 6.
        List<String> weekList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.weekdays)));
        // Key "1" is the same key that onBackPressed saves to, so this reads back the last saved
        // selection.
        BraceletTimeSettingBean clockTimeSetting = DataUtil.getInstance(this).load(BraceletTimeSettingBean.class, "1");
        mWeekList = new ArrayList<>();

        // A non-empty intent extra takes priority, and the stored setting is then ignored.
        if (!TextUtils.isEmpty(week)) {
            String[] weekArr = week.split(",");
            for (int i = 0; i < 7; i++) {
                boolean isSel = false;
                // For example, "1,3,x,9" selects days 1 and 3. "x" fails the integer check and 9
                // is out of range, so both are skipped without error.
                for (int j = 0; j < weekArr.length; j++) {
                    if (StringUtil.isInteger(weekArr[j])) {
                        int aDay = Integer.parseInt(weekArr[j]);
                        if (aDay >= 0 && aDay < 7) {
                            if (i == aDay) {
                                isSel = true;
                                break;
                            }
                        }
                    }
                }
                mWeekList.add(new BraceletRepeatSelBean(i, weekList.get(i), isSel));
            }
        } else {
            if (clockTimeSetting == null) {
                for (int i = 0; i < 7; i++) {
                    mWeekList.add(new BraceletRepeatSelBean(i, weekList.get(i), false));
                }
            } else {
                // Unlike the intent path, stored entries are compared as exact text against "0" to
                // "6", with no parsing.
                String[] timeArr = clockTimeSetting.getTime().split(",");
                for (int i = 0; i < 7; i++) {
                    boolean isSel = false;
                    for (int j = 0; j < timeArr.length; j++) {
                        if ((i + "").equals(timeArr[j])) {
                            isSel = true;
                            break;
                        }
                    }
                    mWeekList.add(new BraceletRepeatSelBean(i, weekList.get(i), isSel));
                }
            }
        }


        BraceletRepeatAdapter adapter = new BraceletRepeatAdapter(R.layout.item_week, mWeekList);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.color.divider_color));
        rvList.addItemDecoration(divider);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Toggles the bean in place; setData then redraws just that row.
                BraceletRepeatSelBean bean = mWeekList.get(position);
                bean.setSel(!bean.isSel());
                mWeekList.set(position, bean);
                adapter.setData(position, bean);
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void onBackPressed() {
        L.i("" + mWeekList.toString());
        // For example, if days 1 and 4 are selected, the buffer becomes "1,4,", the trailing comma
        // is removed, and "1,4" is saved. If no day is selected, "" is saved, so no day shows as
        // selected next time.
        if (mWeekList != null && mWeekList.size() > 0) {
            StringBuffer weekIndexSb = new StringBuffer();
            for (BraceletRepeatSelBean bean : mWeekList) {
                if (bean.isSel()) {
                    weekIndexSb.append(bean.getIndex() + ",");

                }
            }
            if (weekIndexSb.length() > 0) {
                weekIndexSb = weekIndexSb.deleteCharAt(weekIndexSb.length() - 1);
            }
            BraceletTimeSettingBean bean = new BraceletTimeSettingBean("1", weekIndexSb.toString());
            DataUtil.getInstance(this).saveOrUpdate(bean);
        }
        Intent intent = new Intent();
        // Returns all seven beans, selected or not, rather than the joined index string.
        intent.putExtra("week", mWeekList);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onBackward(View backwardView) {
        // Sends the title-bar back button through the same save-and-return path as the system back
        // key.
        onBackPressed();
        super.onBackward(backwardView);
    }
}
