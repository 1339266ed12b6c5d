/*
 * Shows a paged list of compute-power records with pull-to-refresh and load-more. The activity
 * keeps the current page number, and the presenter fetches 20 records per page. The presenter
 * calls back one of the View methods depending on whether the request was a first load or a
 * load-more and whether the last page was reached. A failure rolls the page counter back so the
 * same page is requested again.
 */
package me.dradefen.client.mvp.v2.activity.v2_power_record;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.PowerRecordResp;
import me.dradefen.client.ui.adapter.PowerRecordAdapter;
import me.dradefen.client.ui.custom.recycler_view_decoration.RecyclerViewItemDecoration;
import me.dradefen.client.util.DensityUtil;
import me.dradefen.client.util.SwipeRefreshUtil;
import me.dradefen.client.util.step.config.Constant;

public class ComputePowerRecordActivity extends BaseTitleActivity<PowerRecordPresenter> implements PowerRecordContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRvDailyTask;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    PowerRecordAdapter mAdapter;
    /**
     * 1-based page of the last request. It is reset to 1 by refresh and pre-incremented by
     * load-more.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_lottery_record);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("算力记录");
        initAdapter();
        initSwipe();
        // The first fetch runs directly at startup, without the swipe gesture.
        onRefresh();
    }

    private void initSwipe() {
        SwipeRefreshUtil.setSiwpeLayout(swipeRefresh, this, this::onRefresh);
    }

    private void onRefresh() {
        mCurrentPage = 1;
        mPresenter.getPowerRecord(mCurrentPage, Constant.IS_FIRST);
    }

    private void initAdapter() {
        mAdapter = new PowerRecordAdapter();
        mRvDailyTask.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvDailyTask.setAdapter(mAdapter);
        mRvDailyTask.addItemDecoration(new RecyclerViewItemDecoration.Builder(this).color("#00000000").thickness(1).paddingStart(DensityUtil.dp2px(this, 15)).paddingEnd(DensityUtil.dp2px(this, 15)).firstLineVisible(true).lastLineVisible(true).create());
        // The page is incremented before the request. For example, after page 1 the next load-more
        // asks for page 2 with IS_LOADMORE.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getPowerRecord(++mCurrentPage, Constant.IS_LOADMORE), mRvDailyTask);

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void getFirstDataSuccess(PowerRecordResp resp, boolean isLastPage) {
        List<PowerRecordResp.DataBean.ListBean> list = resp.getData().getList();
        if (list != null && list.size() > 0) {
            // A refresh replaces all rows. A null or empty list clears the rows instead of keeping
            // stale ones.
            mAdapter.replaceData(list);
        } else {
            mAdapter.replaceData(new ArrayList<>());
        }
        if (isLastPage) {
            // On the last page, load-more ends so no further page is asked for.
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void getMoreDataSuccess(PowerRecordResp resp) {
        mAdapter.addData(resp.getData().getList());
        mAdapter.loadMoreComplete();
    }

    @Override
    public void getLastDataSuccess(PowerRecordResp resp) {
        mAdapter.addData(resp.getData().getList());
        mAdapter.loadMoreEnd();
    }

    @Override
    public void onNetWorkError(String msg) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Rolls back the pre-increment from load-more. For example, a failed page 3 sets the
        // counter back to 2, so the next load-more retries page 3. A failed refresh stays at 1.
        if (mCurrentPage > 1) {
            mCurrentPage--;
            mAdapter.loadMoreFail();
        }
        toast(msg);
    }
}
