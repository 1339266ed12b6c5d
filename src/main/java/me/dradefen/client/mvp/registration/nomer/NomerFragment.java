/*
 * Shows a hospital list screen titled 普通号 with three sort tabs, highlights whichever tab was
 * tapped, and returns a tapped row's text to the calling activity. onCreateView inflates and binds
 * the layout, then runs initData and initListener, and onDestroyView releases the bindings. The
 * constructor fills five row strings and builds a load-more listener that posts a delayed paging
 * runnable, which reads and updates the page and pages counters.
 */
package me.dradefen.client.mvp.registration.nomer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import me.dradefen.client.entity.resp.SelectHospitalResp;
import me.dradefen.client.ui.adapter.HospitalAdapter;

/**
 * 选择普通号
 */
public class NomerFragment extends BaseFragment<NomerPresenter> implements NomerContract.View {


    @BindView(R.id.tv_hospital_hot)
    TextView tvHospitalHot;
    @BindView(R.id.tv_hospital_distance)
    TextView tvHospitalDistance;
    @BindView(R.id.tv_hospital_default)
    TextView tvHospitalDefault;
    @BindView(R.id.rv_hospital)
    RecyclerView rvHospital;
    Unbinder unbinder;

    /**
     * Row texts looked up by list position when an item is tapped; the constructor fills it with
     * five identical entries.
     */
    private List<String> strings = new ArrayList<>();

    /**
     * page and pages both start at 0, so the paging runnable's first run takes the loadMoreEnd
     * branch, because 0 >= 0.
     */
    private int pages;
    private int page;

    private HospitalAdapter hospitalAdapter;
    private BaseQuickAdapter.RequestLoadMoreListener moreListener;
    private Runnable runnable;

    public NomerFragment() {
        for (int i = 0; i < 5; i++) {
            strings.add("内容");
        }

        moreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The runnable field is read when loading is requested, not when this listener is
                // built, so assigning runnable just below still takes effect; the check runs 1000
                // ms later through the list view's handler.
                rvHospital.postDelayed(runnable, 1000);
            }
        };

        runnable = new Runnable() {
            @Override
            public void run() {
                // Ends loading more once page reaches pages; otherwise it only advances the
                // counter.
                if (page >= pages) {
                    hospitalAdapter.loadMoreEnd();
                } else {
                    page++;
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates with a null parent, so the view is not attached to container here; the returned
        // view is what the fragment displays.
        View rootView = View.inflate(getActivity(), R.layout.app_fragment_hospital, null);
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initListener();
        return rootView;
    }

    @Override
    protected String getTitleName() {
        return "普通号";
    }

    private void initListener() {
        // Returns early when there is no adapter to attach the click listener to.
        if (hospitalAdapter == null) {
            return;
        }
        hospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Returns the row's text under the key "hospital" with result code 100, then
                // finishes the host activity so the caller receives that result.
                intent.putExtra("hospital", strings.get(position));
                getActivity().setResult(100, intent);
                getActivity().finish();
            }
        });
    }

    private void initData() {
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
        switch (view.getId()) {
            case R.id.tv_hospital_default:
                changeColor(tvHospitalDefault);
                break;
            case R.id.tv_hospital_distance:
                changeColor(tvHospitalDistance);
                break;
            case R.id.tv_hospital_hot:
                changeColor(tvHospitalHot);
                break;
        }
    }

    /**
     * Resets all three tabs to gray before coloring the chosen one, so exactly one tab is
     * highlighted after any click.
     */
    private void changeColor(TextView tvContent) {
        tvHospitalDefault.setTextColor(getActivity().getResources().getColor(R.color.txtGray99));
        tvHospitalDistance.setTextColor(getActivity().getResources().getColor(R.color.txtGray99));
        tvHospitalHot.setTextColor(getActivity().getResources().getColor(R.color.txtGray99));
        tvContent.setTextColor(getActivity().getResources().getColor(R.color.kuang_child));
    }

    @Override
    public void getHospitalError(String hospi) {

    }

    @Override
    public void getHospitalSuccess(SelectHospitalResp resp) {

    }
}
