/*
 * Shows a paged list of frozen wallet entries with pull-to-refresh and load-more. Each page fetch
 * is handed to the presenter, and the results come back through the View callbacks. mCurrentPage
 * is the shared cursor: a refresh resets it to 1, a load-more pre-increments it, and a failed
 * load-more rolls it back so the same page is asked for again. The presenter picks the callback
 * from the load type sent with the request, so first-page results replace the list while later
 * pages are appended.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_freeze;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.FreezeListResp;
import me.dradefen.client.ui.adapter.WalletFreezeListAdapter;
import me.dradefen.client.ui.custom.recycler_view_decoration.RecyclerViewItemDecoration;
import me.dradefen.client.util.DensityUtil;
import me.dradefen.client.util.SwipeRefreshUtil;
import me.dradefen.client.util.step.config.Constant;

public class WalletFreezeListActivity extends BaseTitleActivity<WalletFreezeListPresenter> implements WalletFreezeListContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRvMyWallet;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefresh;

    WalletFreezeListAdapter mAdapter;

    /**
     * Page number of the most recent request; it starts at 1 and moves past 1 only through
     * load-more.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_wallet_freeze);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Swipe and adapter are set up before the first onRefresh because the first-page callback
     * writes into mAdapter and reads swipeRefresh.
     */
    private void initData() {
        setTitle("冻结");
        initSwipe();
        initAdapter();
        onRefresh();
    }

    private void initSwipe() {
        SwipeRefreshUtil.setSiwpeLayout(swipeRefresh, this, () -> onRefresh());
    }

    private void onRefresh() {
        // Assigning 1 inside the call restarts paging even after several load-mores; IS_FIRST
        // makes the presenter route the result to getFirstDataSuccess.
        mPresenter.getFreezeList(mCurrentPage = 1, Constant.IS_FIRST);
    }

    private void initAdapter() {
        mRvMyWallet.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WalletFreezeListAdapter();
        mRvMyWallet.setAdapter(mAdapter);
        mRvMyWallet.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(this)
                        .color("#ffe2e2e2")
                        .thickness(1)
                        .firstLineVisible(false)
                        .lastLineVisible(true)
                        .paddingStart(DensityUtil.dp2px(this,15))
                        .paddingEnd(DensityUtil.dp2px(this,15))
                        .create()
        );
        // Pre-increment requests the next page, e.g. after page 2 has loaded this asks for page 3;
        // onNetWorkError undoes the step if the request fails.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getFreezeList(++mCurrentPage, Constant.IS_LOADMORE), mRvMyWallet);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void getFirstDataSuccess(FreezeListResp resp, boolean isLastPage) {
        List<FreezeListResp.DataBean.ListBean> list = resp.getData().getList();
        // An empty or null list clears the adapter's data in place instead of calling replaceData,
        // so a refresh that returns nothing still removes stale rows.
        if(list != null && list.size()>0){
            mAdapter.replaceData(list);
        }else{
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        // The last-page flag from the response lets a single short first page stop any further
        // load-more calls.
        if(isLastPage){
            mAdapter.loadMoreEnd();
        }else{
            mAdapter.loadMoreComplete();
        }
        // The refresh indicator is dismissed only here and in onNetWorkError; load-more results
        // leave it alone.
        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void getMoreDataSuccess(FreezeListResp resp) {
        mAdapter.addData(resp.getData().getList());
        mAdapter.loadMoreComplete();
    }

    @Override
    public void getLastDataSuccess(FreezeListResp resp) {
        mAdapter.addData(resp.getData().getList());
        mAdapter.loadMoreEnd();
    }

    @Override
    public void onNetWorkError(String msg) {
        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        // Only a failed load-more, with the page above 1, steps back. A failure while requesting
        // page 3 sets mCurrentPage to 2, so the next load-more asks for 3 again. A failed refresh
        // keeps it at 1.
        if(mCurrentPage > 1){
            mCurrentPage--;
            mAdapter.loadMoreFail();
        }
        toast(msg);
    }
}
