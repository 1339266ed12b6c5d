/*
 * Walks the user through a drill-down choice of province, area, hospital, top department and
 * sub-department in one RecyclerView, with one adapter per level and only one shown at a time,
 * then opens RegistrationEditActivity with the choices. Province data loads on start. A city click
 * asks the presenter for hospitals and a hospital click asks for departments, and the success
 * callbacks fill and attach the next adapter. Province and top-department clicks move on locally
 * using nested lists. The chosen names collect in mProvince, mCity, mHospital and mDepartment, and
 * selectPos, shared by the radio-button adapters, marks the checked row.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg.choice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.RegistrationCityResp;
import me.dradefen.client.entity.resp.v2.RegistrationDepartmentResp;
import me.dradefen.client.entity.resp.v2.RegistrationHospitalResp;
import me.dradefen.client.mvp.v2.fragment.v2_helth.reg.edit.RegistrationEditActivity;

public class RegistrationChoiceActivity extends BaseTitleActivity<RegistrationChoicePresenter> implements RegistrationChoiceContract.View {

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Bundle keys for the four chosen values, placed in the "bundle_choice" extra sent to
     * RegistrationEditActivity.
     */
    public static final String EXTRA_PROVINCE = "省";
    public static final String EXTRA_CITY = "市";
    public static final String EXTRA_HOSPITAL = "医院";
    public static final String EXTRA_DEPARTMENT = "科室";

    /**
     * One adapter per level: provinces, their areas, hospitals, top departments and
     * sub-departments, swapped in and out of recyclerView.
     */
    private BaseQuickAdapter cityAdapter0;
    private BaseQuickAdapter cityAdapter1;
    private BaseQuickAdapter hospitalAdapter;
    private BaseQuickAdapter departmentAdapter0;
    private BaseQuickAdapter departmentAdapter1;

    /**
     * Names picked so far, set one per level as the user drills down and read only when the last
     * level is clicked.
     */
    private String mProvince;
    private String mCity;
    private String mHospital;
    private String mDepartment;
    /**
     * Position of the checked row in the attached list; every adapter except the province one
     * draws its radio button from it, and it is reset to 0 when hospitals or departments arrive.
     */
    int selectPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_choice);
        // Binding must happen before initView, which uses recyclerView, and the adapters must
        // exist before initData, because the city response goes straight into cityAdapter0.
        ButterKnife.bind(this);
        setTitle("选择地区");
        initView();
        initData();
    }

    private void initView() {
        initAdapter();
        // The province list starts empty and fills once onCitySuccess supplies the data.
        recyclerView.setAdapter(cityAdapter0);
    }

    private void initData() {
        mPresenter.loadCity();
    }

    private void initAdapter() {
        // All adapters are built up front because click handlers on one level reach the next
        // level's adapter, e.g. the province click feeds cityAdapter1.
        initCityAdapter();
        initHospitalAdapter();
        initDepartmentAdapter();
    }

    /**
     * 初始化省市区数据
     */
    private void initCityAdapter() {
        cityAdapter0 = new BaseQuickAdapter<RegistrationCityResp.DataBean, BaseViewHolder>(R.layout.item_registration_chioce, null) {
            @Override
            protected void convert(BaseViewHolder helper, RegistrationCityResp.DataBean item) {
                helper.setText(R.id.tv_name, item.getProvinceName());
            }
        };
        // A province click sends no request: the areas come nested in the province item, so they
        // are pushed into cityAdapter1 and shown directly.
        cityAdapter0.setOnItemClickListener((adapter, view, position) -> {
            RegistrationCityResp.DataBean dataBean = (RegistrationCityResp.DataBean) adapter.getData().get(position);
            mProvince = dataBean.getProvinceName();
            cityAdapter1.setNewData(dataBean.getCityList());
            recyclerView.setAdapter(cityAdapter1);
        });

        cityAdapter1 = new BaseQuickAdapter<RegistrationCityResp.DataBean.CityListBean, BaseViewHolder>(R.layout.item_registration_chioce, null) {
            @Override
            protected void convert(BaseViewHolder helper, RegistrationCityResp.DataBean.CityListBean item) {
                RadioButton rb = helper.getView(R.id.rb);
                // Both branches are needed because row views are recycled; a holder checked for
                // row 2 must be unchecked when it is reused for row 5 while selectPos is 0.
                if (selectPos == helper.getAdapterPosition()) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
                helper.setText(R.id.tv_name, item.getArea());
            }
        };
        cityAdapter1.setOnItemClickListener((adapter, view, position) -> {
            // Records the choice and redraws every row so the check mark moves, then asks for this
            // area's hospitals; e.g. area id 42 is sent as the string "42".
            selectPos = position;
            adapter.notifyDataSetChanged();
            RegistrationCityResp.DataBean.CityListBean cityListBean = (RegistrationCityResp.DataBean.CityListBean) adapter.getData().get(position);
            this.mCity = cityListBean.getArea();
            int areaId=cityListBean.getArea_id();
            mPresenter.loadHospital(String.valueOf(areaId));
        });
    }

    /**
     * 初始化医院数据
     */
    private void initHospitalAdapter() {
        hospitalAdapter = new BaseQuickAdapter<RegistrationHospitalResp.DataBean, BaseViewHolder>(R.layout.item_registration_chioce, null) {
            @Override
            protected void convert(BaseViewHolder helper, RegistrationHospitalResp.DataBean item) {
                RadioButton rb = helper.getView(R.id.rb);
                if (selectPos == helper.getAdapterPosition()) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
                helper.setText(R.id.tv_name, item.getHospital_name());
            }
        };
        hospitalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks the hospital and requests its departments; onDepartmentSuccess then swaps in
            // the top-level department list.
            selectPos = position;
            adapter.notifyDataSetChanged();
            RegistrationHospitalResp.DataBean dataBean = (RegistrationHospitalResp.DataBean) adapter.getData().get(position);
            this.mHospital = dataBean.getHospital_name();
            mPresenter.loadDepartment(dataBean.getHospital_id());
        });
    }

    /**
     * 初始化科室数据
     */
    private void initDepartmentAdapter() {
        departmentAdapter0 = new BaseQuickAdapter<RegistrationDepartmentResp.DataBean, BaseViewHolder>(R.layout.item_registration_chioce, null) {
            @Override
            protected void convert(BaseViewHolder helper, RegistrationDepartmentResp.DataBean item) {
                RadioButton rb = helper.getView(R.id.rb);
                if (selectPos == helper.getAdapterPosition()) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
                helper.setText(R.id.tv_name, item.getTopName());
            }
        };
        // A top-department click only keeps its name and shows its nested sub-departments; it
        // leaves selectPos alone, so after the reset in onDepartmentSuccess the first
        // sub-department row starts checked.
        departmentAdapter0.setOnItemClickListener((adapter, view, position) -> {
            RegistrationDepartmentResp.DataBean dataBean = (RegistrationDepartmentResp.DataBean) departmentAdapter0.getData().get(position);
            mDepartment = dataBean.getTopName();
            departmentAdapter1.setNewData(dataBean.getDepartList());
            recyclerView.setAdapter(departmentAdapter1);
        });

        departmentAdapter1 = new BaseQuickAdapter<RegistrationDepartmentResp.DataBean.DepartListBean, BaseViewHolder>(R.layout.item_registration_chioce, null) {
            @Override
            protected void convert(BaseViewHolder helper, RegistrationDepartmentResp.DataBean.DepartListBean item) {
                RadioButton rb = helper.getView(R.id.rb);
                if (selectPos == helper.getAdapterPosition()) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        departmentAdapter1.setOnItemClickListener((adapter, view, position) -> {
            // Last level: this click completes the choice and opens the edit screen straight away.
            selectPos = position;
            adapter.notifyDataSetChanged();
            String name = ((RegistrationDepartmentResp.DataBean.DepartListBean) adapter.getData().get(position)).getName();
            // top-level department name followed by the chosen sub-department
            String department = mDepartment + name;

            // The four names go in a nested Bundle; each was set by an earlier click in this
            // chain, since this list can only be reached through those clicks.
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_PROVINCE, mProvince);
            bundle.putString(EXTRA_CITY, mCity);
            bundle.putString(EXTRA_HOSPITAL, mHospital);
            bundle.putString(EXTRA_DEPARTMENT, department);
            startActivity(new Intent(RegistrationChoiceActivity.this,
                    RegistrationEditActivity.class).putExtra("bundle_choice", bundle));
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @OnClick(R.id.tv_next)
    public void onViewClicked() {

    }

    @Override
    public void onCitySuccess(RegistrationCityResp resp) {
        // Fills the province list that initView already attached.
        cityAdapter0.setNewData(resp.getData());
    }

    @Override
    public void onHospitalSuccess(RegistrationHospitalResp resp) {
        setTitle("选择医院");
        // Reset so the first hospital is checked rather than the row index left over from the area
        // list; e.g. picking area row 3 would otherwise check hospital row 3.
        selectPos = 0;
        hospitalAdapter.setNewData(resp.getData());
        recyclerView.setAdapter(hospitalAdapter);
    }

    @Override
    public void onDepartmentSuccess(RegistrationDepartmentResp resp) {
        setTitle("选择科室");
        // The same reset for the department lists, which would otherwise inherit the hospital row
        // index.
        selectPos = 0;
        departmentAdapter0.setNewData(resp.getData());
        recyclerView.setAdapter(departmentAdapter0);
    }

    @Override
    public void onError(String msg) {
        // Errors from all three loads end here, and the attached list is left as it was.
        toast(msg);
    }
}
