/*
 * Shows the wallet screen: a balance card, a paged list of trades, and buttons for recharge,
 * withdraw and the freeze list. A refresh asks the presenter for the summary and page one of
 * trades, and the results come back through the contract callbacks, which fill the card and the
 * adapter. Load-more raises mCurrentPage before each request, and onNetWorkError lowers it again
 * if the adapter was loading. An eye toggle masks the amounts on the card and in the adapter, and
 * its state is stored in preferences so it survives restarts.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;
import me.dradefen.client.entity.resp.v2.WalletSummaryRespV2;
import me.dradefen.client.entity.resp.v2.WalletTradeListResp;
import me.dradefen.client.mvp.v2.activity.v2_real_person.RealPersonActivity;
import me.dradefen.client.mvp.v2.activity.v2_wallet_freeze.WalletFreezeListActivity;
import me.dradefen.client.mvp.v2.activity.v2_wallet_recharge.MyWalletRechargeActivity;
import me.dradefen.client.mvp.v2.activity.v2_wallet_trade_detail.TradeDetailActivity;
import me.dradefen.client.mvp.v2.activity.v2_wallet_withdraw.MyWalletWithdrawActivity;
import me.dradefen.client.ui.adapter.MyWalletDetailAdapter;
import me.dradefen.client.ui.custom.recycler_view_decoration.RecyclerViewItemDecoration;
import me.dradefen.client.util.DensityUtil;
import me.dradefen.client.util.MathUtil;
import me.dradefen.client.util.SPUtil;
import me.dradefen.client.util.SwipeRefreshUtil;
import me.dradefen.client.util.step.config.Constant;

public class MyWalletDetailActivity extends BaseTitleActivity<MyWalletDetailPresenter> implements MyWalletDetailContract.View {

    /**
     * Preference key for the show/hide state; changing its text drops the choice users have
     * already saved.
     */
    private static final String KEY_EYE_FLAG = "earFlage";
    @BindView(R.id.rl_top)
    QMUIRelativeLayout rlTop;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_freeze)
    TextView tvFreeze;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_coin_withdraw)
    RelativeLayout rlCoinWithdraw;
    @BindView(R.id.rl_coin_recharge)
    RelativeLayout rlCoinRecharge;
    @BindView(R.id.recyclerview)
    RecyclerView mRvMyWallet;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    MyWalletDetailAdapter mAdapter;
    /**
     * True when amounts are shown; read from preferences in initView, defaulting to true.
     */
    boolean isEeyOpen;
    /**
     * Page last requested; reset to 1 on refresh and pre-incremented for each load-more.
     */
    private int mCurrentPage = 1;
    /**
     * Formatted amounts from the last summary, kept so the eye toggle can restore them without a
     * new request; empty until the first summary arrives.
     */
    private String mBalance = "";
    private String mFreeze = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_aidoc_wallet_detail);
        // Binding must happen before initView, which touches the bound views.
        ButterKnife.bind(this);
        setTitle("GEM");
        // initView runs before initData so the adapter exists when the first results are
        // delivered.
        initView();
        initData();
        initListener();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    private void initView() {
        // The adapter is created first because swithStatus below calls mAdapter.setStatus.
        initAdapter();
        isEeyOpen = (boolean) SPUtil.get(this, KEY_EYE_FLAG, true);
        swithStatus(isEeyOpen);
        float mShadowAlpha = 0.3f;
        int mShadowElevationDp = 10;
        int mRadius = 5;
        rlTop.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, mRadius), QMUIDisplayHelper.dp2px(this, mShadowElevationDp), mShadowAlpha);
        showForwardView("冻结", getResources().getColor(R.color.v2_blue));
    }

    private void initData() {
        onRefresh();
    }


    private void initAdapter() {
        mRvMyWallet.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyWalletDetailAdapter();
        mRvMyWallet.setAdapter(mAdapter);
        mRvMyWallet.addItemDecoration(new RecyclerViewItemDecoration.Builder(this).color("#ffe2e2e2").thickness(1).firstLineVisible(false).lastLineVisible(true).paddingStart(DensityUtil.dp2px(this, 15)).paddingEnd(DensityUtil.dp2px(this, 15)).create());
        // Builds the extras for TradeDetailActivity: a trade whose out value is zero counts as
        // incoming and passes its in amount unchanged; otherwise it counts as outgoing, trailing
        // zeros are removed and a leading minus is stripped, so an out value formatted as "-12.5"
        // is passed as "12.5".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WalletTradeListResp.DataBean.ListBean item = mAdapter.getItem(position);
            boolean isIn;
            String amount;
            if (MathUtil.isZero(item.getOut())) {
                isIn = true;
                amount = item.getIn();
            } else {
                isIn = false;
                amount = MathUtil.removeEndingZero(item.getOut());
                if (amount.startsWith("-")) {
                    if (amount.length() > 0)
                        amount = amount.substring(1, amount.length());
                }
            }
            startActivity(new Intent(this, TradeDetailActivity.class)
                    .putExtra("business_no", item.getBusiness_no())
                    .putExtra("business_type", item.getBusiness_type())
                    .putExtra("amount", "" + amount)
                    .putExtra("isIn", isIn)

            );
        });
        // The page is raised before the request; if the request fails, onNetWorkError lowers it
        // back so a retry asks for the same page.
        mAdapter.setOnLoadMoreListener(() -> this.mPresenter.getWalletTradeList(++mCurrentPage, Constant.IS_LOADMORE), mRvMyWallet);
    }

    private void initListener() {
        SwipeRefreshUtil.setSiwpeLayout(swipeRefresh, this, this::onRefresh);

    }

    /**
     * Requests the summary and page one together; the swipe spinner is stopped in
     * getFirstDataSuccess or onNetWorkError.
     */
    private void onRefresh() {
        this.mPresenter.getWalletSummary();
        mCurrentPage = 1;
        mPresenter.getWalletTradeList(mCurrentPage, Constant.IS_FIRST);
    }

    @Override
    protected void onForward(View forwardView) {
        super.onForward(forwardView);
        startActivity(new Intent(this, WalletFreezeListActivity.class));
    }

    @OnClick({R.id.rl_coin_recharge, R.id.rl_coin_withdraw, R.id.iv_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //提现
            case R.id.rl_coin_withdraw: {
                //查询实名认证状态
                mPresenter.getAuthStatus();
                break;
            }
            //充值
            case R.id.rl_coin_recharge:
                startActivity(new Intent(this, MyWalletRechargeActivity.class));
                break;
            // Flips the flag, and swithStatus persists it and redraws the list.
            case R.id.iv_eye:
                isEeyOpen = !isEeyOpen;
                swithStatus(isEeyOpen);
                break;
        }
    }

    /**
     * Caches the formatted amounts, then calls swithStatus so the card is masked again when
     * hidden, since the setText calls here always write the real values.
     */
    @Override
    public void getWalletSummarySuccess(WalletSummaryRespV2 resp) {
        WalletSummaryRespV2.DataBean data = resp.getData();
        mBalance = MathUtil.removeEndingZero(data.getBalance());
        mFreeze = MathUtil.removeEndingZero(data.getFreeze());
        tvBalance.setText(mBalance);
        tvFreeze.setText(String.format("冻结金额：%s", mFreeze));
        swithStatus(isEeyOpen);
    }

    @Override
    public void getWalletSummaryErro(String msg) {
        toast(msg);
    }


    /**
     * A null or empty list clears the adapter; isLastPage decides whether load-more is ended or
     * left open.
     */
    @Override
    public void getFirstDataSuccess(WalletTradeListResp resp, boolean isLastPage) {
        List<WalletTradeListResp.DataBean.ListBean> list = resp.getData().getList();
        if (list != null && list.size() > 0)
            mAdapter.replaceData(list);
        else
            mAdapter.replaceData(new ArrayList<>());
        if (isLastPage)
            mAdapter.loadMoreEnd();
        else mAdapter.loadMoreComplete();
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    /**
     * Appends a page that is not the last and keeps load-more open; getLastDataSuccess appends and
     * ends it instead.
     */
    @Override
    public void getMoreDataSuccess(WalletTradeListResp resp) {
        mAdapter.addData(resp.getData().getList());
        mAdapter.loadMoreComplete();
    }

    @Override
    public void getLastDataSuccess(WalletTradeListResp resp) {
        mAdapter.addData(resp.getData().getList());
        mAdapter.loadMoreEnd();
    }

    /**
     * Opens withdraw only when the data says submitted and auth_status equals "3"; any other state
     * opens RealPersonActivity.
     */
    @Override
    public void onAuthStatusSuccess(RpAuthStatusResp resp) {
        startActivity(resp.getData().isIs_submit() && resp.getData().getAuth_status().equals("3")
                ? new Intent(this, MyWalletWithdrawActivity.class)
                : new Intent(this, RealPersonActivity.class));
    }

    /**
     * Shared failure path for the list and auth requests: stops the spinner, and when a load-more
     * was in flight it undoes that page increment and marks the load as failed.
     */
    @Override
    public void onNetWorkError(String msg) {
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
        if (mAdapter.isLoading()) {
            mCurrentPage--;
            mAdapter.loadMoreFail();
        }
        toast(msg);
    }

    /**
     * Shows real or masked amounts with the matching eye icon, tells the adapter to mask its rows,
     * redraws the whole list and saves the state; called on start, on each toggle and after each
     * summary.
     */
    private void swithStatus(boolean isEeyOpen) {
        if (isEeyOpen) {
            tvBalance.setText("" + mBalance);
            tvFreeze.setText(String.format("冻结金额：%s", mFreeze));
            ivEye.setImageDrawable(getResources().getDrawable(R.drawable.icon_qb_xs));
        } else {
            tvBalance.setText("******");
            tvFreeze.setText("冻结金额：******");
            ivEye.setImageDrawable(getResources().getDrawable(R.drawable.icon_qb_yc));
        }
        mAdapter.setStatus(isEeyOpen);
        mAdapter.notifyDataSetChanged();
        SPUtil.put(this, KEY_EYE_FLAG, isEeyOpen);
    }


}
