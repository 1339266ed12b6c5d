/*
 * Lists a city's hospitals and hands the tapped one back to the host activity as its result.
 * Creation builds the adapter over allList, wires the item click and requests city "1003". Later
 * city ids arrive at getHospitalList, either directly or as EventBus events tagged
 * TAG_HAIMA_GET_HOSPITAL. The mode in isNomer picks the presenter call, whose answer lands in
 * getHospitalsSuccess or getHospitalsError. Tab clicks change the mode and reload the city kept in
 * hospitalId.
 */
package me.dradefen.client.mvp.registration.select_hospital;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.HaimaHospitalResp;
import me.dradefen.client.ui.adapter.HospitalAdapter;

import org.simple.eventbus.Subscriber;

public class ExpertFragment extends BaseFragment<ExpertPresenter> implements ExpertContract.View {


    @BindView(R.id.tv_hospital_default)
    TextView tvHospitalDefault;
    @BindView(R.id.tv_hospital_distance)
    TextView tvHospitalDistance;
    @BindView(R.id.tv_hospital_hot)
    TextView tvHospitalHot;
    @BindView(R.id.rv_hospital)
    RecyclerView rvHospital;
    Unbinder unbinder;
    private HospitalAdapter hospitalAdapter;
    /**
     * Holds the city id from the latest getHospitalList call, so tab clicks can reload the same
     * city.
     */
    private String hospitalId;
    private final String NOMER = "NOMER";
    private final String HOT = "HOT";
    private final String DISTANCE = "DISTANCE";
    private String isNomer = NOMER;
    /**
     * The adapter is built over this same list instance, so it must be cleared and refilled in
     * place rather than replaced, or the adapter would keep showing the old rows.
     */
    private List<HaimaHospitalResp.HospitalListBean> allList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = View.inflate(getActivity(), R.layout.app_fragment_hospital, null);
        unbinder = ButterKnife.bind(this, view);
        // initData must run before initListener, which dereferences the adapter that initData
        // creates.
        initData();
        initListener();
        // Loads a fixed city id at start; EventBus posts later replace it with the area the user
        // picks.
        getHospitalList("1003");
        return view;
    }

    private void initListener() {
        hospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter renders allList directly, so the row position indexes the same
                // entry.
                HaimaHospitalResp.HospitalListBean hospitalListBean = allList.get(position);
                Intent intent = new Intent();
                intent.putExtra("hospital", hospitalListBean.getHospitalName());
                intent.putExtra("id", hospitalListBean.getHospitalId());
                intent.putExtra("level", hospitalListBean.getLevel());
                // String concatenation makes this extra always a String; a null city name becomes
                // the text "null".
                intent.putExtra("cityName", "" + hospitalListBean.getCityName());
                intent.putExtra("cityId", hospitalListBean.getCityId());
                intent.putExtra("provinceId", hospitalListBean.getProvinceId());
                intent.putExtra("provinceName", "" + hospitalListBean.getProvinceName());
                // Result code 100 with these keys matches what SelectHospitalActivity sends when
                // it relays a search result.
                getActivity().setResult(100, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    protected String getTitleName() {
        return "专家号";
    }

    private void initData() {
        rvHospital.setLayoutManager(new LinearLayoutManager(getActivity()));
        hospitalAdapter = new HospitalAdapter(R.layout.item_hospital_select, allList);
        rvHospital.setAdapter(hospitalAdapter);
    }

    /**
     * Receives area ids posted under this tag as well as the direct call from onCreateView. In
     * DISTANCE mode it only records the id and returns before showLoading, so no request or
     * spinner starts; in the other two modes showLoading runs after the request is issued.
     */
    @Subscriber(tag = "TAG_HAIMA_GET_HOSPITAL")
    public void getHospitalList(String cityId) {
        hospitalId = cityId;
        if (NOMER.equals(isNomer)) {
            mPresenter.getHospitals(cityId);
        } else if (HOT.equals(isNomer)) {
            mPresenter.getHotHospitals(cityId);
        } else if (DISTANCE.equals(isNomer)) {
            return;
        }
        showLoading();
    }

    @Override
    public BaseView getMvpView() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.tv_hospital_default, R.id.tv_hospital_distance, R.id.tv_hospital_hot})
    public void onViewClicked(View view) {
        // Each tab sets the mode and highlights itself; default and hot immediately reload
        // hospitalId with the matching query, while distance issues no request and keeps the
        // current rows.
        switch (view.getId()) {
            case R.id.tv_hospital_default:
                isNomer = NOMER;
                changeColor(tvHospitalDefault);
                mPresenter.getHospitals(hospitalId);
                showLoading();
                break;
            case R.id.tv_hospital_distance:
                isNomer = DISTANCE;
                changeColor(tvHospitalDistance);
                break;
            case R.id.tv_hospital_hot:
                isNomer = HOT;
                changeColor(tvHospitalHot);
                mPresenter.getHotHospitals(hospitalId);
                showLoading();
                break;
        }
    }

    /**
     * Resets all three tabs to gray before highlighting, since tvContent is one of them; reversing
     * the order would gray out the chosen tab.
     */
    private void changeColor(TextView tvContent) {
        tvHospitalDefault.setTextColor(getActivity().getResources().getColor(R.color.txtGray99));
        tvHospitalDistance.setTextColor(getActivity().getResources().getColor(R.color.txtGray99));
        tvHospitalHot.setTextColor(getActivity().getResources().getColor(R.color.txtGray99));
        tvContent.setTextColor(getActivity().getResources().getColor(R.color.kuang_child));
    }

    /**
     * Replaces the rows wholesale: a null or empty hospital list leaves the list empty rather than
     * keeping old entries.
     */
    @Override
    public void getHospitalsSuccess(HaimaHospitalResp resp) {
        dismissLoading();
        allList.clear();
        List<HaimaHospitalResp.HospitalListBean> hospitalBeanList = resp.getHospitalList();
        if (hospitalBeanList != null && hospitalBeanList.size() > 0)
            allList.addAll(hospitalBeanList);
        hospitalAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHospitalsError(String msg) {
        dismissLoading();
        toast(msg);
    }
}
