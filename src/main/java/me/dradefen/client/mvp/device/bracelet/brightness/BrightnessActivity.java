/*
 * Shows three screen-brightness choices for the bracelet as a single-select list and sends the
 * chosen level to the presenter. The starting choice comes from the stored manage-status bean; a
 * tap moves the selection, asks the presenter to write the level and redraws the list. Only when
 * an event tagged onBrightnessSettingResponse reports status "0" is the level saved back to the
 * bean and storage. Leaving the screen returns the selected index to the caller as the
 * "brightness" extra.
 */
package me.dradefen.client.mvp.device.bracelet.brightness;

import android.app.Activity;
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
import me.dradefen.client.entity.bean.BraceletManageStatusBean;
import me.dradefen.client.entity.bean.BraceletRepeatSelBean;
import me.dradefen.client.ui.adapter.BraceletRepeatAdapter;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;

import org.simple.eventbus.Subscriber;

public class BrightnessActivity extends BaseTitleActivity<BrightnessPresenter> implements BrightnessContract.View {

    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Loaded in initData before the list is built; saveLight writes the confirmed level into it.
     */
    BraceletManageStatusBean mBraceletManageStatus;
    ArrayList<BraceletRepeatSelBean> mMinuteList;
    /**
     * Index 0 to 2 of the selected level; read from the bean at start and replaced on each tap.
     */
    private int mSelPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_clock_list);
        ButterKnife.bind(this);
        setTitle("亮度设置");
        init();
    }

    private void init() {
        // initData must run first because the list marks as selected the item whose index equals
        // mSelPosition.
        initData();
        initAdapter();
    }

    private void initAdapter() {
        // Only the first three entries are used, so screenLightArr must hold at least three; fewer
        // makes get(i) throw IndexOutOfBoundsException.
        List<String> screenLightList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.screenLightArr)));
        mMinuteList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // For example, with a stored level of 1 only the second item starts selected.
            mMinuteList.add(new BraceletRepeatSelBean(i, screenLightList.get(i)
                    , mSelPosition == i ? true : false));
        }
        BraceletRepeatAdapter adapter = new BraceletRepeatAdapter(R.layout.item_week, mMinuteList);
        //设置分隔线
        DividerItemDecoration divider = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.color.divider_color));
        rvList.addItemDecoration(divider);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mWeekListadapter, View view, int position) {
                // Clearing every item and then selecting the tapped one keeps exactly one
                // selection; tapping 2 after 0 leaves only index 2 marked.
                BraceletRepeatSelBean bean = mMinuteList.get(position);
                for (int i = 0; i < mMinuteList.size(); i++) {
                    BraceletRepeatSelBean bean1 = mMinuteList.get(i);
                    bean1.setSel(false);
                    mMinuteList.set(i, bean1);
                }
                bean.setSel(true);
                mMinuteList.set(position, bean);
                mSelPosition = position;
                // The write goes out at once, but storage changes only when the response event
                // arrives, so an unconfirmed write leaves storage unchanged while the list shows
                // the new choice.
                writeForBrightnessSetting();
                adapter.replaceData(mMinuteList);
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void writeForBrightnessSetting() {
        // 下面mSelPosition 对应0,1,2
        mPresenter.writeForBrightnessSetting(mSelPosition);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void onBackPressed() {
        L.i(mMinuteList.toString() + "");
        Intent intent = new Intent();
        // The result carries the selected index even when the bracelet never confirmed it.
        intent.putExtra("brightness", mSelPosition);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onBackward(View backwardView) {
        onBackPressed();
        super.onBackward(backwardView);
    }

    @Subscriber(tag = "onBrightnessSettingResponse")
    public void onBrightnessSettingResponse(String status) {
        // Any status other than "0" is ignored: nothing is saved and no message is shown.
        if ("0".equals(status)) {
            saveLight();
            toast("设置成功");
        }
    }

    private void saveLight() {
        // Both the in-memory bean and the stored copy are updated, so the screen opens on this
        // level next time.
        mBraceletManageStatus.setbScreenLight(mSelPosition);
        DataUtil.getInstance(this).saveOrUpdate(mBraceletManageStatus);
    }

    private void initData() {
        mBraceletManageStatus = CommonUtil.getManageStatusBean(this);
        mSelPosition = mBraceletManageStatus.getbScreenLight();
    }

}
