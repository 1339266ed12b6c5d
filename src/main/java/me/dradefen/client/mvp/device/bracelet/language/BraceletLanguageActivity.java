/*
 * Lets the user pick the bracelet's language from the first two entries of R.array.language, sends
 * the choice to the bracelet and stores it. initData must run before initAdapter, because it loads
 * the manage-status record and derives the preselected row from it. The row position and the
 * stored language value are inverted: row 0 is stored and sent as 1, and row 1 as 0. On back, the
 * chosen row position, not the stored value, is returned as the "language" result extra.
 */
package me.dradefen.client.mvp.device.bracelet.language;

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

public class BraceletLanguageActivity extends BaseTitleActivity<BraceletLanguagePresenter> implements BraceletLanguageContract.View {

    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Selected row index, 0 or 1. It is set from stored data in initData and updated on each tap.
     */
    private int mSelPosition = 0;
    ArrayList<BraceletRepeatSelBean> mLanguageList;
    BraceletManageStatusBean mBraceletManageStatus;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_barcelet_clock_list);
        ButterKnife.bind(this);
        setTitle("语言选择");
        init();
    }

    private void init() {
        initData();
        initAdapter();
    }

    private void initAdapter() {
        List<String> languageList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.language)));
        mLanguageList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {

            // Only indexes 0 and 1 are read, so the string array needs at least two entries.
            // Exactly the row equal to mSelPosition starts selected.
            mLanguageList.add(new BraceletRepeatSelBean(i, languageList.get(i), false | (mSelPosition == i)));
        }

        BraceletRepeatAdapter adapter = new BraceletRepeatAdapter(R.layout.item_week, mLanguageList);


        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(BraceletLanguageActivity.this, R.color.divider_color));
        rvList.addItemDecoration(divider);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mLanguageListadapter, View view, int position) {

                BraceletRepeatSelBean bean = mLanguageList.get(position);

                // Clears every flag before setting the tapped one, so at most one row is ever
                // marked. The same bean objects are written back in place.
                for (int i = 0; i < mLanguageList.size(); i++) {
                    BraceletRepeatSelBean bean1 = mLanguageList.get(i);
                    bean1.setSel(false);
                    mLanguageList.set(i, bean1);
                }
                bean.setSel(true);
                mLanguageList.set(position, bean);


                mSelPosition = position;
                // Sends to the bracelet first, then persists. The local record is saved even when
                // there is no connection and the presenter opens the search screen instead.
                writeForBrightnessSetting();
                saveLanguage();
                adapter.replaceData(mLanguageList);
            }
        });


        adapter.notifyDataSetChanged();
    }

    /**
     * 发蓝牙数据设置手环语言
     */
    private void writeForBrightnessSetting() {
        // Row 0 maps to protocol value 1 and row 1 to 0, matching saveLanguage.
        if (mSelPosition == 0) {
            mPresenter.writeForLauguageSetting(1);
        } else
            mPresenter.writeForLauguageSetting(0);

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @Override
    public void onBackPressed() {
        L.i("" + mLanguageList.toString());

        Intent intent = new Intent();
        // This is the row index. For example, it is 0 when the first entry was chosen, even though
        // 1 was stored.
        intent.putExtra("language", mSelPosition);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onBackward(View backwardView) {
        onBackPressed();
        super.onBackward(backwardView);
    }


    @Subscriber(tag = "onLanguageSettingResponse")
    public void onLanguageSettingResponse(String status) {

        // Only status "0" gives feedback; any other status is ignored.
        if ("0".equals(status)) {
            toast("设置成功");
        }
    }

    private void saveLanguage() {
        mBraceletManageStatus.setLanguage(mSelPosition == 0 ? 1 : 0);
        DataUtil.getInstance(this).saveOrUpdate(mBraceletManageStatus);

    }

    private void initData() {
        mBraceletManageStatus = CommonUtil.getManageStatusBean(this);
        mSelPosition = mBraceletManageStatus.getLanguage();
        // Example: a stored language of 0 preselects row 1, and a stored 1 preselects row 0.
        mSelPosition = mSelPosition == 0 ? 1 : 0;
    }
}
