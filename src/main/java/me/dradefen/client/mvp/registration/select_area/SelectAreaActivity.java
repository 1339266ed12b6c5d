/*
 * Shows a two-level area picker and returns the chosen second-level entry to the caller. onCreate
 * binds the views, builds both lists over the shared first and second lists, wires the click
 * handlers and then asks the presenter for data. getAreaListSuccess fills first and copies the
 * city list of entry 0 into second. Tapping a first-level row swaps second to that row's city list
 * and records firstSel. Tapping a second-level row returns its id and name in the result intent
 * and closes the screen.
 */
package me.dradefen.client.mvp.registration.select_area;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.HaimaAreaResp;
import me.dradefen.client.ui.adapter.AreaFirstAdapter;
import me.dradefen.client.ui.adapter.AreaSecondAdapter;

/**
 * @describe 选择地区
 */

public class SelectAreaActivity extends BaseTitleActivity<SelectAreaPresenter> implements SelectAreaContract.View {

    @BindView(R.id.rv_area_first)
    RecyclerView rvAreaFirst;
    @BindView(R.id.rv_area_second)
    RecyclerView rvAreaSecond;
    private AreaFirstAdapter firstAdapter;
    private AreaSecondAdapter secondAdapter;
    private TextView firstClick, secondClick;
    /**
     * Backing lists given to the adapters; they are refilled in place with clear and addAll rather
     * than replaced, so the adapters keep reading the same instances.
     */
    private List<HaimaAreaResp.ListBean> first = new ArrayList<>();
    private List<HaimaAreaResp.ListBean.CityListBean> second = new ArrayList<>();

    /**
     * Index in first of the row whose city list is now held in second; it starts at 0 to match the
     * default copied in getAreaListSuccess.
     */
    int firstSel = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_area_select);
        ButterKnife.bind(this);

        initData();
        initListener();

        // Requested after initData has created secondAdapter, because getAreaListSuccess calls
        // secondAdapter.notifyDataSetChanged and the presenter calls it synchronously.
        mPresenter.getAreaList();
    }

    private void initData() {
        setTitle("选择地区");
        rvAreaFirst.setLayoutManager(new LinearLayoutManager(this));
        firstAdapter = new AreaFirstAdapter(R.layout.item_first_area, first);
        rvAreaFirst.setAdapter(firstAdapter);
        rvAreaSecond.setLayoutManager(new LinearLayoutManager(this));
        secondAdapter = new AreaSecondAdapter(R.layout.item_second_area, second);
        rvAreaSecond.setAdapter(secondAdapter);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    private void initListener() {
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            HaimaAreaResp.ListBean areaBean = first.get(position);

            second.clear();
            second.addAll(areaBean.getCityList());
            secondAdapter.notifyDataSetChanged();

            firstSel = position;
            TextView tvFirst = view.findViewById(R.id.tv_itemArea_first);
            firstAdapter.setThisPosition(position);
            firstAdapter.notifyDataSetChanged();

            firstClick = tvFirst;
        });

        firstAdapter.setOnTextViewClick(textView -> {
            firstClick = textView;
            textView.setBackgroundColor(getResources().getColor(R.color.white));
        });

        secondAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextView second = view.findViewById(R.id.tv_itemSecond);
            // secondClick holds the last tapped text view, so its colour can be reset to black55
            // before the new row is coloured.
            if (secondClick != null) {
                secondClick.setTextColor(getResources().getColor(R.color.black55));
            }
            secondClick = second;
            second.setTextColor(getResources().getColor(R.color.kuang_child));
            // 回调
            Intent resultIntent = new Intent();
            // Reads from first rather than from second; both give the same entry because tapping
            // row firstSel is what filled second. For example, tapping first row 2 and then second
            // row 1 reads first[2].cityList[1].
            HaimaAreaResp.ListBean.CityListBean cityListBean = first.get(firstSel).getCityList().get(position);
            // Concatenation turns the id into text, so callers read AREA_ID as a string extra.
            resultIntent.putExtra("AREA_ID", cityListBean.getAreaId() + "");
            resultIntent.putExtra("AREA_NAME", cityListBean.getArea());
            setResult(2000,resultIntent);
            finish();
        });
    }

    @Override
    public void getAreaListSuccess(HaimaAreaResp resp) {
        List<HaimaAreaResp.ListBean> list = resp.getList();
        first.addAll(list);
        // 初始默认关联
        if (first != null && first.size() > 0) {
            HaimaAreaResp.ListBean areaBean = first.get(0);
            second.clear();
            second.addAll(areaBean.getCityList());
            secondAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAreaListError(String msg) {
        toast(msg);
    }
}
