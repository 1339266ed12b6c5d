/*
 * Shows the user's registration records in a pull-to-refresh list and opens the detail screen for
 * a tapped row. onCreate binds views, creates an empty adapter, asks the presenter for records and
 * wires the refresh gesture; onResume asks again. Results come back through queryRecordSuccess,
 * which replaces the adapter data, or onError, which shows a toast, and both stop the refresh
 * spinner first. For statuses 0 to 5, each row shows exactly one status label chosen from its
 * numeric status.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.registration;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.RegRecordResp;
import me.dradefen.client.mvp.v2.fragment.v2_mine.registration.detail.RegRecordDetailActivity;
import me.dradefen.client.util.DateUtil;

public class RegRecordActivity extends BaseTitleActivity<RegRecordPresenter> implements RegRecordContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private Adapter adapter;

    /**
     * Intent key for the record id; RegRecordDetailActivity reads the same literal "id" in
     * initData.
     */
    public static final String EXTRA_ID = "id";

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_record);
        // Binding must come before initView and initListener, which use recyclerView and
        // swipeRefresh.
        ButterKnife.bind(this);
        setTitle("挂号记录");

        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Starts with no rows; the list is filled later by setNewData when a query succeeds.
        adapter = new Adapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter's current data, so position refers to the list last
            // passed to setNewData.
            RegRecordResp.DataBean.ListBean listBean = (RegRecordResp.DataBean.ListBean) adapter.getData().get(position);
            // Rows with status 5 open nothing; every other status opens the detail screen with the
            // record id as an extra.
            if (listBean.getStatus() != 5){
                startActivity(new Intent(this,RegRecordDetailActivity.class)
                        .putExtra(EXTRA_ID,listBean.getId()));
            }
        });

    }

    private void initData() {
        mPresenter.queryRecord();
    }


    private void initListener() {
        // A pull re-runs the same full query; the spinner is turned off in queryRecordSuccess or
        // onError.
        swipeRefresh.setOnRefreshListener(() -> mPresenter.queryRecord());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up status changes made on the detail screen, such as a completed
        // payment, once the user comes back.
        mPresenter.queryRecord();
    }

    @Override
    public void queryRecordSuccess(RegRecordResp resp) {
        // The check lets this handler serve both pull-to-refresh results and plain loads from
        // onCreate or onResume.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // setNewData replaces the whole list rather than appending, matching the presenter's
        // single-page query.
        adapter.setNewData(resp.getData().getList());
    }

    @Override
    public void onError(String msg) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        toast(msg);
    }


    /**
     * Binds one record per row from item_reg_record.
     */
    private class Adapter extends BaseQuickAdapter<RegRecordResp.DataBean.ListBean, BaseViewHolder> {
        private Adapter(@Nullable List<RegRecordResp.DataBean.ListBean> data) {
            super(R.layout.item_reg_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegRecordResp.DataBean.ListBean item) {
            // Hospital and department are joined with two spaces; the date line is created_on
            // passed through DateUtil.getHour.
            helper.setText(R.id.tv_name, item.getPatient_name())
                    .setText(R.id.tv_phone, item.getPatient_phone())
                    .setText(R.id.tv_hospital_name, item.getHospital() + "  " + item.getDept())
                    .setText(R.id.tv_pay_date, DateUtil.getHour(item.getCreated_on()));
            // Each case shows one status label and hides the other five, because a recycled holder
            // may still show the label of the row it held before; for example a row with status 2
            // shows tv_status_appointing only.
            switch (item.getStatus()) {
                case 0:
                    helper.getView(R.id.tv_status_wait_pay).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_appointing).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_close).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_already_appoint).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_done).setVisibility(View.GONE);
                    break;

                case 1:
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_wait_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_appointing).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_close).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_already_appoint).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_done).setVisibility(View.GONE);
                    break;

                case 2:
                    helper.getView(R.id.tv_status_appointing).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_wait_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_close).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_already_appoint).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_done).setVisibility(View.GONE);

                    break;

                case 3:
                    helper.getView(R.id.tv_status_close).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_wait_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_appointing).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_already_appoint).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_done).setVisibility(View.GONE);

                    break;
                case 4:
                    helper.getView(R.id.tv_status_already_appoint).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_wait_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_appointing).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_close).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_done).setVisibility(View.GONE);

                    break;
                case 5:
                    helper.getView(R.id.tv_status_done).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_wait_pay).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_appointing).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_close).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_already_appoint).setVisibility(View.GONE);

                    break;
                // Other status values change no label visibility.
                default:
                    break;
            }
        }
    }
}
