/*
 * Lets the user pick a city and then one of its hospitals in a single RecyclerView. The view
 * starts with the city list and switches to that city's hospitals when a city is tapped. Cities
 * come from HealthCityPresenter.loadData. Picking a hospital opens HealthInfoDetailActivity with
 * the hospital's details. If that screen returns its RESULT_CODE with data, the intent is passed
 * up to this activity's caller and this screen finishes.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.city;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.HealCityResp;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.detail.HealthInfoDetailActivity;
import me.dradefen.client.util.L;

public class HealthCityActivity extends BaseTitleActivity<HealthCityPresenter> implements HealthCityContract.View {

    /**
     * Both adapters share the one recyclerview; whichever is currently set decides whether cities
     * or hospitals are shown.
     */
    private CityAdapter cityAdapter;
    private HospitalAdapter hospitalAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_aiport_list);
        ButterKnife.bind(this);
        setTitle("体检城市");
        mPresenter.loadData();
        initData();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    private void initData() {
        cityAdapter = new CityAdapter(null);
        recyclerview.setAdapter(cityAdapter);
        hospitalAdapter = new HospitalAdapter(null);
        // Tapping a city switches the list to that city's hospitals
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The hospitals come from the tapped city's own hospital_list in the response already
            // loaded, so no further request is made. The title change marks the second level.
            List<HealCityResp.DataBean.CityListBean.HospitalListBean> list = cityAdapter.getData().get(position).getHospital_list();
            hospitalAdapter.setNewData(list);
            recyclerview.setAdapter(hospitalAdapter);
            setTitle("体检分院");
        });
        hospitalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Five hospital fields go out as extras under these string keys. Request code 222 is
            // what onActivityResult matches to recognise this return.
            HealCityResp.DataBean.CityListBean.HospitalListBean listBean = hospitalAdapter.getData().get(position);
            String name = listBean.getName();
            String address = listBean.getAddress();
            String time = listBean.getDay_off();
            String phone = listBean.getBook_phone();
            int id = listBean.getId();
            startActivityForResult(new Intent(HealthCityActivity.this, HealthInfoDetailActivity.class)
                .putExtra("哪个医院", name)
                .putExtra("医院地址", address)
                .putExtra("休息日", time)
                .putExtra("预约电话", phone)
                .putExtra("医院ID", id), 222);
        });
    }

    @Override
    public void loadDataSuccess(HealCityResp resp) {
        // Only the city level is set here; each city's hospitals stay inside its bean until that
        // city is tapped.
        cityAdapter.setNewData(resp.getData().getCity_list());
    }

    @Override
    public void loadError(String msg) {
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends handling, so if the detail screen returns without data, this screen
        // stays open.
        if (data != null) {
            L.d("EXTRA_NAME ->" + data.getStringExtra("哪个机场"));
            if (requestCode == 222) {
                if (resultCode == HealthInfoDetailActivity.RESULT_CODE) {
                    // The detail screen's intent is forwarded unchanged, so this activity's caller
                    // receives whatever extras it holds.
                    setResult(HealthInfoDetailActivity.RESULT_CODE, data);
                    finish();
                }
            }
        }
    }

    /**
     * Both adapters draw one text row per item with the same item layout: the city name here, the
     * hospital name in HospitalAdapter.
     */
    private class CityAdapter extends BaseQuickAdapter<HealCityResp.DataBean.CityListBean, BaseViewHolder> {

        private CityAdapter(@Nullable List<HealCityResp.DataBean.CityListBean> data) {
            super(R.layout.app_v2_item_txt, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealCityResp.DataBean.CityListBean item) {
            helper.setText(R.id.tv_text, item.getCity_name());
        }
    }

    private class HospitalAdapter extends BaseQuickAdapter<HealCityResp.DataBean.CityListBean.HospitalListBean, BaseViewHolder> {

        private HospitalAdapter(@Nullable List<HealCityResp.DataBean.CityListBean.HospitalListBean>
                data) {
            super(R.layout.app_v2_item_txt, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealCityResp.DataBean.CityListBean.HospitalListBean item) {
            helper.setText(R.id.tv_text, item.getName());
        }
    }
}
