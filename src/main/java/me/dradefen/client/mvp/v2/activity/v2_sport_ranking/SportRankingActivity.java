/*
 * Screen listing today's step ranking as a paged list with pull-to-refresh and
 * scroll-to-load-more. A refresh resets to page 1 and asks the presenter for a first load.
 * Reaching the end of the list asks for the next page. The presenter then calls one of the View
 * methods, which replace or append rows and tell the adapter whether more pages exist.
 */
package me.dradefen.client.mvp.v2.activity.v2_sport_ranking;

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
import me.dradefen.client.entity.resp.v2.StepRankingResp;
import me.dradefen.client.ui.adapter.StepRankingAdapter;
import me.dradefen.client.util.SwipeRefreshUtil;
import me.dradefen.client.util.step.config.Constant;

/**
 * 运动排行榜
 */
public class SportRankingActivity extends BaseTitleActivity<SportRankingPresenter>
        implements SportRankingContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRvLotteryRecord;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    StepRankingAdapter mAdapter;
    /**
     * Page last requested: 1 after a refresh, and incremented before each load-more request, so
     * the first load-more after a refresh asks for page 2.
     */
    private int mCurrentPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_v2_activity_lottery_record);

        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);     // ButterKnife绑定
        setTitle("今日运动榜单");

        initAdapter();
        initListener();

        // The initial load goes through the same path as a pull-to-refresh.
        onRefresh();
    }

    private void initListener() {
        SwipeRefreshUtil
                .setSiwpeLayout(swipeRefresh, this, this::onRefresh);
    }

    private void onRefresh() {
        mCurrentPage = 1;
        mPresenter.getLotteryLog(mCurrentPage, Constant.IS_FIRST);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    private void initAdapter() {
        mRvLotteryRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mAdapter = new StepRankingAdapter();
        mRvLotteryRecord.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getLotteryLog(++mCurrentPage, Constant.IS_LOADMORE), mRvLotteryRecord);
    }

    @Override
    public void getFirstDataSuccess(StepRankingResp resp, boolean last_page) {
        List<StepRankingResp.DataBean.ListBean> list = resp.getData().getList();

        // 添加数据
        if (list != null && list.size()>0) {
            mAdapter.replaceData(list);
        } else {
            mAdapter.replaceData(new ArrayList<>());
        }

        // 判断上拉加载更多
        if (last_page) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }

        // 判断是否正在刷新
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMoreDataSuccess(StepRankingResp resp) {
        // Middle pages are appended and more loading stays enabled; getLastDataSuccess appends too
        // but tells the adapter that no pages follow.
        mAdapter.addData(resp.getData().getList());
        mAdapter.loadMoreComplete();
    }

    @Override
    public void getLastDataSuccess(StepRankingResp resp) {
        mAdapter.addData(resp.getData().getList());
        mAdapter.loadMoreEnd();
    }

    @Override
    public void onNetWorkError(String msg) {
        // 判断是否正在刷新
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);

        // A page above 1 means the failed request was a load-more.
        if (mCurrentPage > 1) {
            mCurrentPage--;
            mAdapter.loadMoreFail();
        }

        toast(msg);
    }
}
