/*
 * Discover news tab: a pull-to-refresh list of news rows with a header row, paged loading, and a
 * tap that opens the article in CommonWebActivity. onCreateView binds the views and sets up swipe
 * and adapter. onActivityCreated, a pull-down or the tab becoming visible again each ask the
 * presenter for mall data and page 1. The presenter answers through one of three callbacks, chosen
 * by load type and the last-page flag. mCurrentPage advances only after a later page has been
 * appended, so the next load-more asks for mCurrentPage + 1.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.DiscoverFindResp;
import me.dradefen.client.entity.resp.v2.DiscoverNewsListResp;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.util.DateUtil;
import me.dradefen.client.util.ImageUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.SwipeRefreshUtil;
import me.dradefen.client.util.UserUtil;
import me.dradefen.client.util.step.config.Constant;

public class FindNewsFragment extends BaseFragment<FindNewsPresenter> implements DiscoverContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private TextView mTvMallTitle;
    private ImageView mIvMallImage;
    private TextView mTvMallDescribe;
    private ImageView mIvMatchImage;
    private ImageView mIvGuessImage;
    Unbinder unbinder;
    private DiscoverNewsAdapter mNewsdapter;
    /**
     * The last page held in the list. Load-more requests mCurrentPage + 1, and only the _more and
     * _last callbacks increment it, so a failed load-more retries the same page.
     */
    private int mCurrentPage = 1;

    @Override
    public BaseView getMvpView() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.app_v2_fragment_discover, container, false);
        // Binding must come before initSwipe and initAdapter, because both use the injected
        // swipeRefresh and rvNews fields.
        unbinder = ButterKnife.bind(this, view);
        initSwipe();
        initAdapter();
        return view;
    }

    private void initSwipe() {
        // 设置下拉刷新
        SwipeRefreshUtil.setSiwpeLayout(swipeRefresh, getActivity(), () -> onRefresh());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load: mall data plus page 1 with IS_FIRST, whose reply replaces the list contents
        // rather than appending to them.
        mPresenter.getMallData();
        mCurrentPage = 1;
        mPresenter.getNewsListData(mCurrentPage, Constant.IS_FIRST);
    }

    private void initAdapter() {
        mNewsdapter = initDiscoverNewsAdapter();
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.setAdapter(mNewsdapter);

        // Replaces the empty listener set in initDiscoverNewsAdapter. The tapped item's news id
        // and the current user id are put into the detail page address opened in
        // CommonWebActivity.
        mNewsdapter.setOnItemClickListener((adapter, view, position) -> {
            DiscoverNewsListResp.DataBean.ListBean newsBean = mNewsdapter.getData().get(position);
            String newUrl = "https://api.healthapp.example/h5/#/news-detail?news_id=" + newsBean.getId() + "&user_id=" + UserUtil.getUserId();
            startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("EXTRA_URL", newUrl));
        });

    }

    private DiscoverNewsAdapter initDiscoverNewsAdapter() {
        // Inflated against rvNews for its layout params but not attached to it (false);
        // addHeaderView then shows it above the news rows.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.app_v2_item_discover_mall, rvNews, false);

        DiscoverNewsAdapter adapter = new DiscoverNewsAdapter(null);
        adapter.addHeaderView(header);
        adapter.setOnItemClickListener((ad, v, position) -> {


        });

        // Load-more asks for the page after mCurrentPage. The loadMoreComplete or loadMoreEnd
        // calls in the result callbacks re-arm or stop this trigger.
        adapter.setOnLoadMoreListener(() -> mPresenter.getNewsListData(mCurrentPage + 1, Constant.IS_LOADMORE), rvNews);

        return adapter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab again (hidden false) reloads from page 1 and discards any pages loaded
        // earlier.
        if (!hidden) {
            // 加载数据
            onRefresh();
        }

    }

    @Override
    protected String getTitleName() {
        return "资讯";
    }

    private void onRefresh() {
        mPresenter.getMallData();
        // Paging is reset before the request, so the IS_FIRST reply handled by
        // getNewsListDataSuccess_first replaces the list with page 1.
        mCurrentPage = 1;
        mPresenter.getNewsListData(mCurrentPage, Constant.IS_FIRST);
    }

    @Override
    public void getMallDataSuccess(DiscoverFindResp data) {
        data.getData();
    }

    @Override
    public void getNewsListDataSuccess_first(DiscoverNewsListResp discoverNewsListResp, boolean isLastPage) {
        L.e("最新资讯请求成功");
        // Replaces the whole list. When isLastPage is true, load-more is ended so no further page
        // is requested; otherwise it stays enabled.
        mNewsdapter.setNewData(discoverNewsListResp.getData().getList());
        if (isLastPage)
            mNewsdapter.loadMoreEnd();
        else
            mNewsdapter.loadMoreComplete();
        // Stops the spinner only if a pull-down started it; the initial load and the tab-show load
        // may not have it running.
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getNewsListDataSuccess_more(DiscoverNewsListResp discoverNewsListResp) {
        // Incremented only on success. For example, when page 2 arrives mCurrentPage goes from 1
        // to 2, and the next load-more asks for page 3.
        mCurrentPage++;
        mNewsdapter.addData(discoverNewsListResp.getData().getList());
        mNewsdapter.loadMoreComplete();

    }

    @Override
    public void getNewsListDataSuccess_last(DiscoverNewsListResp discoverNewsListResp) {
        mCurrentPage++;
        mNewsdapter.addData(discoverNewsListResp.getData().getList());
        // The same append as _more, then load-more is ended so the footer stops requesting pages.
        mNewsdapter.loadMoreEnd();
    }

    @Override
    public void onNetWorkError(String msg) {

        // Clears the refresh spinner whichever request failed. loadMoreComplete leaves load-more
        // enabled, so scrolling again retries the same page, because mCurrentPage was not
        // advanced.
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);

        mNewsdapter.loadMoreComplete();

        toast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Row adapter for news items. It starts with null data, and setNewData and addData fill it.
     */
    private class DiscoverNewsAdapter extends BaseQuickAdapter<DiscoverNewsListResp.DataBean.ListBean, BaseViewHolder> {
        private DiscoverNewsAdapter(@Nullable List<DiscoverNewsListResp.DataBean.ListBean> data) {
            super(R.layout.app_v2_discover_item_news, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiscoverNewsListResp.DataBean.ListBean item) {
            ImageUtil.showNotCrop((ImageView) helper.getView(R.id.iv_news_cover), item.getCover());
            helper.setText(R.id.tv_news_title, item.getTitle());
            // The date label is followed by the update day, and the read label by the view count.
            helper.setText(R.id.tv_news_date, "日期：" + DateUtil.getDay(item.getUpdated_on()));
            helper.setText(R.id.tv_news_watch, "阅读：" + item.getWatch_num());

        }
    }
}
