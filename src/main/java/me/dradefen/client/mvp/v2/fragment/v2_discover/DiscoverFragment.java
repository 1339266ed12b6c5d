/*
 * Builds the discover tab: one RecyclerView of news, wrapped in a swipe-to-refresh layout, whose
 * header holds a second list of find entries. A full load fetches the find data and news page 1
 * through DiscoverPresenter. It runs when the activity is created, on each pull to refresh and
 * each time the tab is shown again. Scrolling to the end asks for the next page, and the
 * presenter's callbacks set both the list contents and the load-more state. Clicks open web pages
 * in CommonWebActivity or the shop screen.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import me.dradefen.client.mvp.v2.activity.v2_youzan.YouzanActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.util.DateUtil;
import me.dradefen.client.util.ImageUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.SwipeRefreshUtil;
import me.dradefen.client.util.UserUtil;
import me.dradefen.client.util.step.config.Constant;

public class DiscoverFragment extends BaseFragment<DiscoverPresenter> implements DiscoverContract.View {
    /**
     * Not bound by ButterKnife because it lives in the separately inflated header view.
     * initDiscoverNewsAdapter looks it up there.
     */
    RecyclerView rvFinds;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    Unbinder unbinder;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    private ImageView mIvMallImage;
    private TextView mTvMallTitle;
    private TextView mTvMallDescribe;
    private ImageView mIvMatchImage;
    private ImageView mIvGuessImage;
    /**
     * Last news page shown. It starts at 1, is reset to 1 on each full load and rises by one only
     * in the two load-more success callbacks. For example, after page 1 a scroll requests page 2;
     * on success this becomes 2 and the next request is page 3, but a failed request leaves it at
     * 1, so the same page is asked for again.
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
        // Binding must happen before initSwipe and initAdapter, which use swipeRefresh and rvNews.
        unbinder = ButterKnife.bind(this, view);

        initSwipe();
        initAdapter();

        return view;
    }

    private void onRefresh() {
        mPresenter.getMallData();
        // Reset before the request, so a refresh rebuilds the list from page 1 instead of
        // continuing from the last loaded page.
        mCurrentPage = 1;
        mPresenter.getNewsListData(mCurrentPage,Constant.IS_FIRST);
    }

    private void initSwipe() {
        SwipeRefreshUtil.setSiwpeLayout(swipeRefresh, getActivity(), () -> onRefresh());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.getMallData();
        mCurrentPage = 1;
        mPresenter.getNewsListData(mCurrentPage,Constant.IS_FIRST);
    }

    private DiscoverNewsAdapter mNewsdapter;
    private DiscoverFindAdapter mFinddapter;

    private void initAdapter() {
        mNewsdapter = initDiscoverNewsAdapter();
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.setAdapter(mNewsdapter);

        // Set after initDiscoverNewsAdapter returns, so it replaces the empty listener installed
        // there.
        mNewsdapter.setOnItemClickListener((adapter, view, position) -> {
            DiscoverNewsListResp.DataBean.ListBean item = mNewsdapter.getData().get(position);

            // The detail page address carries the news item's id and the current user id.
            String url="https://api.runclient.example/h5/#/news-detail?news_id="+item.getId()+"&user_id="+UserUtil.getUserId();
            startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("EXTRA_URL", url));

        });
    }

    // The find list sits in a header of the news list
    private DiscoverNewsAdapter initDiscoverNewsAdapter() {
        // Inflated against rvNews without attaching; added as the adapter's header below so it
        // scrolls with the news items.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.app_v2_item_discover_mall, rvNews, false);
        rvFinds = (RecyclerView) headerView.findViewById(R.id.rv_finds);

        mFinddapter = initDiscoverFindAdapter();
        rvFinds.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFinds.setAdapter(mFinddapter);
        mFinddapter.setOnItemClickListener((adapter, view, position) -> {
            DiscoverFindResp.DataBean item = mFinddapter.getData().get(position);
            // An entry without a go_url does nothing. A go_url containing youzan opens
            // YouzanActivity with no URL, so that screen loads its default page. Any other value
            // is appended to the web base address together with the user's token.
            if (!TextUtils.isEmpty(item.getGo_url())) {
                if (item.getGo_url().contains("youzan")) {
                    startActivity(new Intent(getActivity(), YouzanActivity.class));
                } else {
                    String url="https://api.runclient.example/h5/#/"+item.getGo_url()+"?&user_token="+UserUtil.getToken();
                    startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("EXTRA_URL", url));
                }
            }

        });
        DiscoverNewsAdapter adapter = new DiscoverNewsAdapter(null);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
        // Asks for the page after the last one loaded; only the success callbacks advance
        // mCurrentPage.
        adapter.setOnLoadMoreListener(()->{
            mPresenter.getNewsListData(mCurrentPage + 1,Constant.IS_LOADMORE);
        },rvNews);
        return adapter;
    }

    private DiscoverFindAdapter initDiscoverFindAdapter() {
        DiscoverFindAdapter adapter = new DiscoverFindAdapter(null);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });

        return adapter;
    }

    /**
     * Reloads whenever the tab becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }

    }

    @Override
    protected String getTitleName() {
        return "发现";
    }


    @Override
    public void getMallDataSuccess(DiscoverFindResp resp) {
        List<DiscoverFindResp.DataBean> data = resp.getData();
        mFinddapter.setNewData(data);
    }

    /**
     * Handles the first page: replaces all items, then stops load-more for good if this is the
     * last page or re-arms it otherwise, and ends a running pull-to-refresh.
     */
    @Override
    public void getNewsListDataSuccess_first(DiscoverNewsListResp resp,boolean isLastPage) {
        L.e("最新资讯请求成功");
        mNewsdapter.setNewData(resp.getData().getList());
        if (isLastPage){
            mNewsdapter.loadMoreEnd();
        }else {
            mNewsdapter.loadMoreComplete();
        }
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void getNewsListDataSuccess_more(DiscoverNewsListResp resp) {
        // Advancing here, not when the request is sent, keeps the page count in step with what is
        // shown.
        mCurrentPage++;
        mNewsdapter.addData(resp.getData().getList());
        mNewsdapter.loadMoreComplete();
    }

    @Override
    public void getNewsListDataSuccess_last(DiscoverNewsListResp resp) {
        // Same as above, but loadMoreEnd stops further load-more requests because the server
        // marked this page as the last.
        mCurrentPage++;
        mNewsdapter.addData(resp.getData().getList());
        mNewsdapter.loadMoreEnd();

    }

    /**
     * Shared by the find and news requests. It ends the refresh spinner and marks load-more
     * complete so scrolling can retry, then shows the message.
     */
    @Override
    public void onNetWorkError(String msg) {
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        mNewsdapter.loadMoreComplete();
        toast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private class DiscoverFindAdapter extends BaseQuickAdapter<DiscoverFindResp.DataBean, BaseViewHolder> {
        private DiscoverFindAdapter(@Nullable List<DiscoverFindResp.DataBean> data) {
            super(R.layout.app_v2_discover_item_find, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiscoverFindResp.DataBean item) {
            ImageUtil.showNotCrop((ImageView) helper.getView(R.id.iv_news_cover), item.getImg());
            helper.setText(R.id.tv_news_title, item.getTitle());


        }
    }
    private class DiscoverNewsAdapter extends BaseQuickAdapter<DiscoverNewsListResp.DataBean.ListBean, BaseViewHolder> {
        private DiscoverNewsAdapter(@Nullable List<DiscoverNewsListResp.DataBean.ListBean> data) {
            super(R.layout.app_v2_discover_item_news, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiscoverNewsListResp.DataBean.ListBean item) {
            ImageUtil.showNotCrop((ImageView) helper.getView(R.id.iv_news_cover), item.getCover());
            helper.setText(R.id.tv_news_title, item.getTitle());
            helper.setText(R.id.tv_news_date, "日期："+ DateUtil.getDay(item.getUpdated_on()));
            helper.setText(R.id.tv_news_watch, "阅读："+ item.getWatch_num());


        }
    }
}
