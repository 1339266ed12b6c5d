/*
 * Shows only the find list on its own screen, with pull-to-refresh, and opens the same
 * destinations as the header list in DiscoverFragment. It implements DiscoverContract.View, but
 * only getMallDataSuccess and onNetWorkError do anything; the three news callbacks are empty. A
 * load starts in onCreateView after binding, again on each pull and whenever the fragment is shown
 * again.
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
import me.dradefen.client.util.ImageUtil;
import me.dradefen.client.util.SwipeRefreshUtil;
import me.dradefen.client.util.UserUtil;

public class FindMoreFragment extends BaseFragment<FindMorePresenter> implements DiscoverContract.View {
    @BindView(R.id.rv_finds)
    RecyclerView rvFinds;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    Unbinder unbinder;
    private DiscoverFindAdapter mFinddapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View mainView = inflater.inflate(R.layout.app_v2_fragment_find_more, container, false);
        // Views must be bound before the adapter and swipe setup below use them.
        unbinder = ButterKnife.bind(this, mainView);
        rvFinds = (RecyclerView) mainView.findViewById(R.id.rv_finds);
        mFinddapter = initDiscoverFindAdapter();
        rvFinds.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFinds.setAdapter(mFinddapter);
        // Replaces the empty listener set in initDiscoverFindAdapter.
        mFinddapter.setOnItemClickListener((adapter, view, position) -> {
            DiscoverFindResp.DataBean item = mFinddapter.getData().get(position);
            // An empty go_url does nothing. A go_url containing youzan opens YouzanActivity
            // without a URL extra, so it loads its default page. Anything else becomes a web page
            // path with the user's token appended.
            if (!TextUtils.isEmpty(item.getGo_url())) {
                if (item.getGo_url().contains("youzan")) {
                    startActivity(new Intent(getActivity(), YouzanActivity.class));
                } else {
                    String url="https://api.runclient.example/h5/#/"+item.getGo_url()+"?&user_token="+ UserUtil.getToken();
                    startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("EXTRA_URL", url));
                }
            }

        });


        initSwipe();
        // Loads right away in onCreateView, whereas DiscoverFragment waits for onActivityCreated.
        onRefresh();
        return mainView;
    }

    /**
     * A refresh here reloads only the find data; there is no paging state to reset.
     */
    private void onRefresh() {
        mPresenter.getMallData();

    }

    private void initSwipe() {
        SwipeRefreshUtil.setSiwpeLayout(swipeRefresh, getActivity(), () -> onRefresh());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private DiscoverFindAdapter initDiscoverFindAdapter() {
        DiscoverFindAdapter adapter = new DiscoverFindAdapter(null);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });

        return adapter;
    }

    /**
     * Reloads when the fragment becomes visible again.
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
        return "";
    }

    @Override
    public BaseView getMvpView() {
        return this;
    }


    /**
     * Replaces the whole list with the response and ends a running pull-to-refresh.
     */
    @Override
    public void getMallDataSuccess(DiscoverFindResp resp) {
        List<DiscoverFindResp.DataBean> data = resp.getData();
        mFinddapter.setNewData(data);
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * News results do not apply to this screen, so these callbacks do nothing.
     */
    @Override
    public void getNewsListDataSuccess_first(DiscoverNewsListResp resp, boolean isLastPage) {

    }

    @Override
    public void getNewsListDataSuccess_more(DiscoverNewsListResp resp) {

    }

    @Override
    public void getNewsListDataSuccess_last(DiscoverNewsListResp resp) {

    }

    /**
     * Ends the refresh spinner and resets the load-more state before showing the message, so a
     * later pull can try again.
     */
    @Override
    public void onNetWorkError(String msg) {
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        mFinddapter.loadMoreComplete();
        toast(msg);
    }

    /**
     * Same layout and binding as the find adapter in DiscoverFragment: a cover image and a title
     * per entry.
     */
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

}
