/*
 * Lets the user pick a bracelet reminder interval from a list and gives the chosen index back to
 * the caller. The caller's index arrives in the "minute" extra and marks one of four rows built
 * from R.array.minuteArr. Each row tap replaces it, and it is returned in "minute" with RESULT_OK
 * when the user goes back, whether or not it changed.
 */
package me.dradefen.client.mvp.device.bracelet.repeat.minute;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import me.dradefen.client.ui.adapter.BraceletRepeatAdapter;
import me.dradefen.client.util.L;

public class BraceletMinuteActivity extends BaseTitleActivity<BraceletMinutePresenter> implements BraceletMinuteContract.View {


    @BindView(R.id.rvList)
    RecyclerView rvList;

    ArrayList<BraceletRepeatSelBean> mMinuteList;
    /**
     * Index of the selected row, 0 to 3 for a valid choice. A passed value outside that range
     * marks no row, and it is still returned unchanged if the user taps nothing.
     */
    private int mSelPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_clock_list);
        ButterKnife.bind(this);
        setTitle("提醒间隔");
        init();
    }

    private void init() {
        initData();
        initAdapter();
    }

    private void initData() {
        mSelPosition = getIntent().getIntExtra("minute", 0);
    }

    private void initAdapter() {
        List<String> minuteList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.minuteArr)));
        mMinuteList = new ArrayList<>();

        // minuteArr must hold at least four entries, since indexes 0 to 3 are always read.
        for (int i = 0; i < 4; i++) {
            if (i == mSelPosition) {
                BraceletRepeatSelBean bean = new BraceletRepeatSelBean(i, minuteList.get(i), true);
                mMinuteList.add(bean);
            } else {
                BraceletRepeatSelBean bean = new BraceletRepeatSelBean(i, minuteList.get(i), false);
                mMinuteList.add(bean);
            }
        }

        BraceletRepeatAdapter adapter = new BraceletRepeatAdapter(R.layout.item_week, mMinuteList);
        //增加分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.color.divider_color));
        rvList.addItemDecoration(divider);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mWeekListadapter, View view, int position) {
                // Single selection: every row is cleared before the tapped one is marked, then the
                // whole list is redrawn.
                for (int i = 0; i < mMinuteList.size(); i++) {
                    BraceletRepeatSelBean bean = mMinuteList.get(i);
                    bean.setSel(false);
                    mMinuteList.set(i, bean);
                }
                BraceletRepeatSelBean beans = mMinuteList.get(position);
                beans.setSel(true);
                mMinuteList.set(position, beans);
                mSelPosition = position;
                adapter.setData(position, beans);
                adapter.notifyDataSetChanged();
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
        L.i("" + mMinuteList.toString());
        Intent intent = new Intent();
        intent.putExtra("minute", mSelPosition);
        this.setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onBackward(View backwardView) {
        onBackPressed();
        super.onBackward(backwardView);
    }
}
