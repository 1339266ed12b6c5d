/*
 * Shows the user's lottery wins as a paged list with pull-to-refresh and load-more. A refresh
 * resets mCurrentPage to 1 and asks the presenter for a first load. Load-more increments the page
 * before requesting it. The presenter answers through getFirstDataSuccess, getMoreDataSuccess,
 * getLastDataSuccess or onNetWorkError. Tapping an item opens the address form or the detail
 * screen, depending on its receive state. onResume also requests the auth status, and its result
 * is kept in mAuthStatus.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_record;

import android.content.Intent;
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
import me.dradefen.client.entity.resp.v2.LotteryLogResp;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;
import me.dradefen.client.mvp.v2.activity.v2_lottery_collection.LotterySaveAddrActivity;
import me.dradefen.client.mvp.v2.activity.v2_lottery_record_detail.LotteryRecordDetailActivity;
import me.dradefen.client.ui.adapter.LotteryRecordAdapter;
import me.dradefen.client.ui.custom.recycler_view_decoration.RecyclerViewItemDecoration;
import me.dradefen.client.util.DensityUtil;
import me.dradefen.client.util.SwipeRefreshUtil;
import me.dradefen.client.util.step.config.Constant;

public class LotteryRecordActivity extends BaseTitleActivity<LotteryRecordPresenter> implements LotteryRecordContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRvLotteryRecord;
    LotteryRecordAdapter mAdapter;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private String mAuthStatus;
    /**
     * 1-based number of the last requested page, set back by one in onNetWorkError when a
     * load-more fails.
     */
    private int mCurrentPage = 1;

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_lottery_record);
        ButterKnife.bind(this);
        initData();
        initSwipe();
        initAdapter();
    }

    private void initData() {
        setTitle("中奖纪录");
        onRefresh();
    }

    private void initSwipe() {

        // Pull-to-refresh runs the same onRefresh as the first load.
        SwipeRefreshUtil.setSiwpeLayout(swipeRefresh,this,()->onRefresh());
    }

    private void onRefresh() {
        mCurrentPage=1;
        // Page 1 with IS_FIRST makes the response replace the list instead of being appended.
        mPresenter.getLotteryRecord(1, Constant.IS_FIRST);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getAuthStatus();
    }

    private void initAdapter() {
        mRvLotteryRecord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new LotteryRecordAdapter();
        mRvLotteryRecord.setAdapter(mAdapter);
        mRvLotteryRecord.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color("#ffe2e2e2").thickness(1).firstLineVisible(false)
                .lastLineVisible(true).paddingStart(DensityUtil.dp2px(this, 15))
                .paddingEnd(DensityUtil.dp2px(this, 15)).create());
        // 状态0进入填写收货地址，2、3、4进入详情
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LotteryLogResp.DataBean.ListBean item = (LotteryLogResp.DataBean.ListBean) adapter.getItem(position);
            // States other than 0, 2, 3 and 4, such as 1, do nothing on tap.
            switch (item.getReceive_state()) {
                case "0":
                    // The record id goes under EXTRA_PRIZE_ID, which the address screen sends as
                    // the prize id; the whole item also travels as "resp".
                    startActivity(new Intent(this, LotterySaveAddrActivity.class).putExtra("resp", item).putExtra(LotterySaveAddrActivity.EXTRA_PRIZE_ID, item.getId()));
                    break;
                case "2":
                case "3":
                case "4":
                    startActivity(new Intent(this, LotteryRecordDetailActivity.class).putExtra("resp", item));
                    break;
            }
        });
        // Pre-increment: with page 1 loaded, the next request is page 2. If it fails,
        // onNetWorkError sets the counter back to 1, so the retry asks for page 2 again.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getLotteryRecord(++mCurrentPage,Constant.IS_LOADMORE), mRvLotteryRecord);
    }

    @Override
    public void getFirstDataSuccess(LotteryLogResp resp, boolean isLastPage) {

        List<LotteryLogResp.DataBean.ListBean> list = resp.getData().getList();
        // A null or empty list still replaces the data with an empty list, clearing rows left from
        // an earlier load.
        if(list!=null&&list.size()>0){
            mAdapter.replaceData(list);
        }else{
            mAdapter.replaceData(new ArrayList<>());
        }
        // The last-page flag decides whether the adapter is told that loading has ended or only
        // that this page is done.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        if(swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMoreDataSuccess(LotteryLogResp resp) {
        // A middle page is appended and load-more stays open for the next one.
        mAdapter.addData(resp.getData().getList());
        mAdapter.loadMoreComplete();
    }

    @Override
    public void getLastDataSuccess(LotteryLogResp resp) {
        // The final page is appended, then load-more is closed.
        mAdapter.addData(resp.getData().getList());
        mAdapter.loadMoreEnd();

    }

    @Override
    public void onAuthStatusSuccess(RpAuthStatusResp resp) {
        mAuthStatus = resp.getData().getAuth_status();
    }

    @Override
    public void onNetWorkError(String msg) {
        if(swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
        // Only a failed load-more rolls the page back; a failed refresh leaves mCurrentPage at 1.
        if (mAdapter.isLoading()) {
            mCurrentPage--;
            mAdapter.loadMoreFail();
        }
        toast(msg);
    }
}
