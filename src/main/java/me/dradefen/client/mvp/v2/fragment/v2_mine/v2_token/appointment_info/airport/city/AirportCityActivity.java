/*
 * Shows airport lounges in two levels on one RecyclerView. A city list is fetched through the
 * presenter, and tapping a city switches that same view to the city's lounge list. Tapping a
 * lounge opens AirportInfoDetailActivity with the lounge's fields as extras, under request code
 * 222. When that screen returns its RESULT_CODE, the returned intent with the lounge name and id
 * goes unchanged to this activity's own caller, and this screen closes. Network results arrive
 * through the AirportCityContract.View callbacks, which the presenter calls.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.city;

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
import me.dradefen.client.entity.resp.v2.AirportResp;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.detail.AirportInfoDetailActivity;
import me.dradefen.client.util.L;

public class AirportCityActivity extends BaseTitleActivity<AirportCityPresenter> implements AirportCityContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Adapter for the top level; its rows are replaced as a whole in loadDataSuccess.
     */
    private CityAdapter cityAdapter;
    /**
     * Created once and refilled with the chosen city's lounges on each city tap, so only one
     * lounge list is held at a time.
     */
    private AirportAdapter airportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_aiport_list);
        ButterKnife.bind(this);
        setTitle("机场贵宾厅");
        // Starts the city request; the rows appear later, when loadDataSuccess writes the result
        // into cityAdapter.
        mPresenter.loadData();
        initData();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    private void initData() {
        // Both adapters start with null data, which their @Nullable constructors allow, and show
        // rows only after setNewData.
        cityAdapter = new CityAdapter(null);
        recyclerview.setAdapter(cityAdapter);
        airportAdapter = new AirportAdapter(null);
        // The position indexes cityAdapter's current data, so a tap on row 2 shows the lounges of
        // the third city in the last loaded list.
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<AirportResp.DataBean.CityListBean.LobbyListBean> lobby_list = cityAdapter.getData().get(position).getLobby_list();
            airportAdapter.setNewData(lobby_list);
            // Swapping the adapter on the single RecyclerView is what moves the screen from cities
            // to lounges.
            recyclerview.setAdapter(airportAdapter);
        });
        // This listener can fire only while airportAdapter is attached, which happens after a city
        // tap.
        airportAdapter.setOnItemClickListener((adapter, view, position) -> {
            AirportResp.DataBean.CityListBean.LobbyListBean lobbyListBean = airportAdapter.getData().get(position);
            String name = lobbyListBean.getName();
            String address = lobbyListBean.getAddress();
            String time = lobbyListBean.getOpening_hours();
            String inOrOut = lobbyListBean.getIn_or_out();
            int id = lobbyListBean.getId();
            // Request code 222 is checked again in onActivityResult, and the extra keys are the
            // constants the detail screen reads back.
            startActivityForResult(new Intent(this,AirportInfoDetailActivity.class)
                    .putExtra(AirportInfoDetailActivity.EXTRA_NAME,name)
                    .putExtra(AirportInfoDetailActivity.EXTRA_ADDRESS,address)
                    .putExtra(AirportInfoDetailActivity.EXTRA_TIME,time)
                    .putExtra(AirportInfoDetailActivity.EXTRA_IN_OR_OUT,inOrOut)
                    .putExtra(AirportInfoDetailActivity.EXTRA_ID,id),222);
        });
    }

    @Override
    public void loadDataSuccess(AirportResp airportResp) {
        cityAdapter.setNewData(airportResp.getData().getCity_list());
    }

    @Override
    public void loadError(String msg) {
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as from a detail screen closed without a result, skips both the logging
        // and the forwarding.
        if (data!=null){
            L.d("EXTRA_NAME ->"+data.getStringExtra(AirportInfoDetailActivity.EXTRA_NAME));
            if (requestCode==222){
                // Only RESULT_CODE is handled; any other result code leaves this screen open on
                // the lounge list.
                switch (resultCode){
                    case AirportInfoDetailActivity.RESULT_CODE:
                        // Forwards the detail screen's intent, with its name and id, under the
                        // same result code, so the caller gets the lounge choice directly.
                        setResult(AirportInfoDetailActivity.RESULT_CODE,data);
                        finish();
                        break;
                }
            }
        }
    }

    /**
     * Binds each city's name into the shared single-text row layout.
     */
    private class CityAdapter extends BaseQuickAdapter<AirportResp.DataBean.CityListBean, BaseViewHolder> {

        private CityAdapter(@Nullable List<AirportResp.DataBean.CityListBean> data) {
            super(R.layout.app_v2_item_txt, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AirportResp.DataBean.CityListBean item) {
            helper.setText(R.id.tv_text,item.getCity_name());
        }
    }
    /**
     * Binds each lounge's name into the same row layout the city list uses.
     */
    private class AirportAdapter extends BaseQuickAdapter<AirportResp.DataBean.CityListBean.LobbyListBean, BaseViewHolder> {

        private AirportAdapter(@Nullable List<AirportResp.DataBean.CityListBean.LobbyListBean> data) {
            super(R.layout.app_v2_item_txt, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AirportResp.DataBean.CityListBean.LobbyListBean item) {
            helper.setText(R.id.tv_text,item.getName());
        }
    }
}
