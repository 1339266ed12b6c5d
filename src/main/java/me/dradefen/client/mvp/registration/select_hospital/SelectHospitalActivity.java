/*
 * Hosts the hospital selection screen: it shows ExpertFragment in the fl_hospital container and
 * ends with result code 100 when a hospital is chosen. The forward button opens
 * SelectAreaActivity, and the returned area id is posted over EventBus under
 * TAG_HAIMA_GET_HOSPITAL, the tag ExpertFragment's getHospitalList subscribes to. The search bar
 * opens SearchHospitalActivity, whose pick is repackaged under the same extra keys ExpertFragment
 * uses and returned as this activity's result.
 */
package me.dradefen.client.mvp.registration.select_hospital;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.HaimaHospitalResp;
import me.dradefen.client.mvp.registration.search_hospital.SearchHospitalActivity;
import me.dradefen.client.mvp.registration.search_hospital.SelectHospitalContract;
import me.dradefen.client.mvp.registration.search_hospital.SelectHospitalPresenter;
import me.dradefen.client.mvp.registration.select_area.SelectAreaActivity;

import org.simple.eventbus.EventBus;

public class SelectHospitalActivity extends BaseTitleActivity<SelectHospitalPresenter> implements SelectHospitalContract.View {

    @BindView(R.id.iv_select_seach)
    ImageView ivSelectSeach;
    @BindView(R.id.et_select_search)
    EditText etSelectSearch;
    @BindView(R.id.ll_select_search)
    LinearLayout llSelectSearch;
    @BindView(R.id.iv_rank_all)
    ImageView ivRankAll;
    @BindView(R.id.tv_rank_all)
    TextView tvRankAll;
    @BindView(R.id.rl_rank_all)
    RelativeLayout rlRankAll;
    @BindView(R.id.iv_rank_friend)
    ImageView ivRankFriend;
    @BindView(R.id.tv_rank_friend)
    TextView tvRankFriend;
    @BindView(R.id.rl_rank_friend)
    RelativeLayout rlRankFriend;
    @BindView(R.id.rl_select_1)
    RelativeLayout rlSelect1;
    /**
     * Distinct request codes let onActivityResult tell the area picker's reply from the search
     * reply.
     */
    final int AREA_REQUEST_CODE = 1000;
    private int defaultCity = 1003;
    private int SEARCH_HOSPITAL = 1001;
    /**
     * Guards the rank_friend click: the swap to ExpertFragment and the tab restyling run only
     * while this is true, and the click resets it to false.
     */
    private boolean isNomer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up views in the inflated
        // layout; initData then needs the fragment container to exist.
        setContentView(R.layout.app_activity_select_hospital);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("选择医院");
        showForwardView("[朝阳]", true);
        // The first fragment requests its default city as soon as its view is created.
        changeFragment(new ExpertFragment());
    }

    @Override
    protected void onForward(View forwardView) {
        super.onForward(forwardView);
        Intent intent = new Intent(this, SelectAreaActivity.class);
        // The reply comes back in onActivityResult under AREA_REQUEST_CODE.
        startActivityForResult(intent, AREA_REQUEST_CODE);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.et_select_search, R.id.ll_select_search, R.id.rl_rank_all, R.id.rl_rank_friend})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Both the text field and its surrounding layout open the search screen.
            case R.id.et_select_search:
            case R.id.ll_select_search:
                intent = new Intent(this, SearchHospitalActivity.class);
                startActivityForResult(intent, SEARCH_HOSPITAL);
                break;
            case R.id.rl_rank_all:
                break;
            case R.id.rl_rank_friend:
                if (isNomer) {
                    // A new instance each time, so the previous fragment's list and mode are
                    // discarded and the default city is fetched again.
                    changeFragment(new ExpertFragment());
                    tvRankFriend.setTextColor(getResources().getColor(R.color.device_all_text));
                    tvRankAll.setTextColor(getResources().getColor(R.color.gray));
                    ivRankAll.setVisibility(View.GONE);
                    ivRankFriend.setVisibility(View.VISIBLE);
                    isNomer = false;
                }
                break;
        }
    }

    /**
     * replace removes whatever fragment the container held; commit schedules the change rather
     * than running it at once.
     */
    private void changeFragment(BaseFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_hospital, fragment);
        transaction.commit();
    }

    @Override
    public void getHospitalsSuccess(HaimaHospitalResp resp) {
        if (resp != null) {
            resp.getHospitalList();
        }
    }

    @Override
    public void getHospitalsError(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is ignored for both request codes; resultCode is not checked.
        if (data != null) {
            if (requestCode == SEARCH_HOSPITAL) {
                String name = data.getStringExtra("name");
                String id = data.getStringExtra("id");
                // Missing int extras read as 0.
                int level = data.getIntExtra("level", 0);
                String cityName = data.getStringExtra("cityName");
                int cityId = data.getIntExtra("cityId", 0);
                int provinceId = data.getIntExtra("provinceId", 0);
                String provinceName = data.getStringExtra("provinceName");

                Intent intent = new Intent();
                // The search result's "name" is returned under "hospital" so the caller receives
                // the same keys as from an ExpertFragment tap.
                intent.putExtra("hospital", name);
                intent.putExtra("id", id);
                intent.putExtra("level", level);
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityId", cityId);
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("provinceName", provinceName);


                setResult(100, intent);
                finish();
            } else if (requestCode == AREA_REQUEST_CODE) {
                String areaId = data.getStringExtra("AREA_ID");
                String areaName = data.getStringExtra("AREA_NAME");
                // For example, an area name "X" is shown as "[X]"; a missing name shows "[null]".
                setForwardBtnTitle("[" + areaName + "]");
                // ExpertFragment's subscriber takes this id as its city id and reloads using its
                // current sort mode; in DISTANCE mode it only stores the id.
                EventBus.getDefault().post(areaId, "TAG_HAIMA_GET_HOSPITAL");
            }

        }

    }
}
