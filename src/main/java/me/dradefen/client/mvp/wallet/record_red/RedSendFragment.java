/*
 * Shows the current user's sent red-packet records as a paged list, with pull-to-refresh and
 * load-more. onCreateView binds the views, and initData then requests page 1 and builds the
 * adapter over allList; the presenter answers through redRecordSuccess or redRecordError. allList
 * collects every loaded page and is the adapter's backing list, while page holds the last page
 * requested. Load-more raises page after a 1.5 s delay, and refresh clears the list and resets
 * page to 1. The delayed runnable is removed in onDestroyView before the views are unbound.
 */
package me.dradefen.client.mvp.wallet.record_red;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.RedPacketListResp;
import me.dradefen.client.ui.adapter.RedRecordAdapter;
import me.dradefen.client.util.ImageUtil;
import me.dradefen.client.util.UserUtil;

public class RedSendFragment extends BaseFragment<RedRecordPresenter> implements RedRecordContract.View {
    @BindView(R.id.iv_record_header)
    ImageView ivRecordHeader;
    @BindView(R.id.tv_record_name)
    TextView tvRecordName;
    @BindView(R.id.tv_record_aidoc)
    TextView tvRecordAidoc;
    @BindView(R.id.ll_record_1)
    LinearLayout llRecord1;
    @BindView(R.id.tv_record_info)
    TextView tvRecordInfo;
    @BindView(R.id.tv_record_num)
    TextView tvRecordNum;
    @BindView(R.id.tv_record_describe)
    TextView tvRecordDescribe;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.sfl_fragment)
    SwipeRefreshLayout sflFragment;
    @BindView(R.id.tv_record_no)
    TextView tvRecordNo;
    private View bottomView;
    private RedRecordAdapter redRecordAdapter;
    /**
     * Items from the most recent response only; used to decide whether that page came back short.
     */
    private List<RedPacketListResp.ResultRedBean> resultRed;
    /**
     * The adapter's own data list: each successful page is appended, so it holds every page loaded
     * so far, in order, until refresh clears it.
     */
    private List<RedPacketListResp.ResultRedBean> allList = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * 1-based index of the last page requested; raised before each load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Page size sent with each request; a response with fewer items than this marks the end of the
     * list.
     */
    private int pageSize = 20;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View contentView = View.inflate(getActivity(), R.layout.app_fragement_red_get, null);
        // Binding must come before initData, which reads the bound views; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        initData();
        initListener();

        return contentView;
    }

    @Override
    protected String getTitleName() {
        return "发送红包";
    }

    private void initListener() {
        sflFragment.setOnRefreshListener(this::refresh);
    }

    private void initData() {
        tvRecordInfo.setText("共发出");
        // The type argument 12 is sent unchanged on every request. redRecordSuccess uses
        // redRecordAdapter, which is only assigned a few lines below, so the response is expected
        // to arrive after initData returns.
        mPresenter.getRedRecord(12, page, pageSize);
        showLoading();
        rvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps allList itself, so appending to allList and calling
        // notifyDataSetChanged is enough to show new rows.
        redRecordAdapter = new RedRecordAdapter(R.layout.item_red_record, allList);
        rvRecord.setAdapter(redRecordAdapter);
        // Fires when the list is scrolled to its end; the listener only schedules the next
        // request.
        redRecordAdapter.setOnLoadMoreListener(moreListener, rvRecord);
        String avatar = UserUtil.getAvatar();
        String nickname = UserUtil.getNickname();
        // The avatar is loaded only when a non-empty value is stored; the nickname is set either
        // way.
        if (!TextUtils.isEmpty(avatar) && avatar != null) {
            ImageUtil.showCircle(ivRecordHeader, avatar);
        }
        tvRecordName.setText(nickname);
    }

    @Override
    public void redRecordSuccess(RedPacketListResp listResp) {
        dismissLoading();
        closeRefreshing();
        resultRed = listResp.getResultRed();
        RedPacketListResp.ResultSumBean resultSum = listResp.getResultSum();
        // Totals come from each response's summary and overwrite the previous values, so they show
        // what the latest page reports.
        tvRecordAidoc.setText(resultSum.getSumAmount() + "");
        tvRecordNum.setText(resultSum.getCount() + "");
        if (resultRed != null && resultRed.size() > 0) {
            allList.addAll(resultRed);
            tvRecordNo.setVisibility(View.GONE);
        } else {
            if (allList.size() > 0) {
                tvRecordNo.setVisibility(View.GONE);
            } else {
                tvRecordNo.setVisibility(View.VISIBLE);
            }
        }
        // setNewData is given the same allList instance the adapter already holds.
        if (redRecordAdapter.isLoadMoreEnable()) {
            redRecordAdapter.setNewData(allList);
        }
        redRecordAdapter.notifyDataSetChanged();
        // A null or short page means there is nothing more to fetch; loadMoreEnd stops load-more
        // until refresh turns it back on.
        if (resultRed == null || resultRed.size() < pageSize) {
            redRecordAdapter.loadMoreEnd();
        }
    }

    @Override
    public void redRecordError(String msg) {
        dismissLoading();
        closeRefreshing();
        if (page > 1) {
            page--;
            redRecordAdapter.loadMoreFail();
        }
    }

    @Override
    public BaseView getMvpView() {
        return this;
    }

    /**
     * Defers the request by 1500 ms through the RecyclerView's message queue.
     */
    BaseQuickAdapter.RequestLoadMoreListener moreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            rvRecord.postDelayed(runnable, 1500);
        }
    };

    /**
     * Raises page before asking so that the request fetches the next page; redRecordError undoes
     * the increment on failure.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            page++;
            mPresenter.getRedRecord(12, page, pageSize);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending delayed load-more so it cannot run after unbind has cleared rvRecord and
        // the other views.
        rvRecord.removeCallbacks(runnable);
        unbinder.unbind();
    }

    /**
     * Resets the indicator only while a pull-to-refresh is showing.
     */
    private void closeRefreshing() {
        if (sflFragment.isRefreshing()) {
            sflFragment.setRefreshing(false);
        }
    }

    /**
     * Clears the rows at once, re-enables the load-more that loadMoreEnd may have switched off,
     * and restarts from page 1.
     */
    private void refresh() {
        allList.clear();
        notifyData();
        redRecordAdapter.setEnableLoadMore(true);
        page = 1;
        mPresenter.getRedRecord(12, page, pageSize);
    }

    /**
     * Guards against refresh running before the adapter exists.
     */
    private void notifyData() {
        if (redRecordAdapter != null) {
            redRecordAdapter.notifyDataSetChanged();
        }
    }

}
