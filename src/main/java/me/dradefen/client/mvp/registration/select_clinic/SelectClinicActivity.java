/*
 * Shows a two-level department picker for the hospital id passed in the "id" extra and returns the
 * chosen second-level department. initData builds both lists, shows a loading indicator and
 * requests the departments; both success and error dismiss the indicator. Success replaces first
 * and fills second with entry 0's sub-list. Tapping a first-level row swaps second to that row's
 * sub-list and records firstSel. Tapping a second-level row returns CLINIC_ID and CLINIC_NAME and
 * closes the screen.
 */
package me.dradefen.client.mvp.registration.select_clinic;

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
import me.dradefen.client.entity.resp.HaimaClinicResp;
import me.dradefen.client.ui.adapter.ClinicFirstAdapter;
import me.dradefen.client.ui.adapter.ClinicSecondAdapter;

/**
 * @describe 选择诊室
 */

public class SelectClinicActivity extends BaseTitleActivity<SelectClinicPresenter> implements SelectClinicContract.View {

    /**
     * Bound ids and field names come from the area picker's layout, which this screen reuses
     * below.
     */
    @BindView(R.id.rv_area_first)
    RecyclerView rvAreaFirst;
    @BindView(R.id.rv_area_second)
    RecyclerView rvAreaSecond;
    private ClinicFirstAdapter firstAdapter;
    private ClinicSecondAdapter secondAdapter;
    private TextView firstClick, secondClick;
    private List<HaimaClinicResp.DepartListBeanX> first = new ArrayList<>();
    private List<HaimaClinicResp.DepartListBeanX.DepartListBean> second = new ArrayList<>();

    /**
     * Index in first whose sub-list is now held in second; it starts at 0 to match the default
     * chosen in getClinicListSuccess.
     */
    int firstSel = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_area_select);
        ButterKnife.bind(this);

        initData();
        initListener();
    }

    private void initData() {
        setTitle("选择诊室");
        rvAreaFirst.setLayoutManager(new LinearLayoutManager(this));
        firstAdapter = new ClinicFirstAdapter(R.layout.item_first_area, first);
        rvAreaFirst.setAdapter(firstAdapter);
        rvAreaSecond.setLayoutManager(new LinearLayoutManager(this));
        secondAdapter = new ClinicSecondAdapter(R.layout.item_second_area, second);
        rvAreaSecond.setAdapter(secondAdapter);

        String id = getIntent().getStringExtra("id");
        showLoading();
        // The request is sent from initData, and its results arrive only through
        // getClinicListSuccess or getClinicListError.
        mPresenter.getClinicList(id);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    private void initListener() {
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            HaimaClinicResp.DepartListBeanX areaBean = first.get(position);

            second.clear();
            second.addAll(areaBean.getDepartList());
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
            // secondClick keeps the last tapped text view so its colour can be reset to black55
            // before the newly tapped row is coloured.
            if (secondClick != null) {
                secondClick.setTextColor(getResources().getColor(R.color.black55));
            }
            secondClick = second;
            second.setTextColor(getResources().getColor(R.color.kuang_child));
            // 回调
            Intent resultIntent = new Intent();
            // Reads first[firstSel].departList[position], which matches the tapped row in second
            // because choosing row firstSel filled second from that same list.
            HaimaClinicResp.DepartListBeanX.DepartListBean cityListBean = first.get(firstSel).getDepartList().get(position);
            resultIntent.putExtra("CLINIC_ID", cityListBean.getDeptId() + "");
            resultIntent.putExtra("CLINIC_NAME", cityListBean.getName());
            setResult(2000,resultIntent);
            finish();
        });
    }

    @Override
    public void getClinicListSuccess(HaimaClinicResp resp) {
        dismissLoading();
        List<HaimaClinicResp.DepartListBeanX> list = resp.getDepartList();
        // first is cleared and refilled in place, so a repeated response replaces the rows instead
        // of adding to them, and setNewData gives the adapter that same list instance.
        first.clear();
        first.addAll(list);
        firstAdapter.setNewData(first);
        firstAdapter.notifyDataSetChanged();
        // 初始默认关联
        if (first != null && first.size() > 0) {
            HaimaClinicResp.DepartListBeanX areaBean = first.get(0);
            second.clear();
            second.addAll(areaBean.getDepartList());
            secondAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getClinicListError(String msg) {
        dismissLoading();
        toast(msg);
    }
}
