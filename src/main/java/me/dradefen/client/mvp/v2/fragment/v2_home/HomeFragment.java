/*
 * Runs the home screen of the v2 client as the View side of HomeContract: onCreateView binds the
 * layout, wires the lists, bubble view and product strip, then onRefresh asks the presenter to
 * load. The overridden Success/Error methods each fill one section: balance, notice, banner,
 * tasks, recent dividend activity, products and mining bubbles. Mining state is shared between
 * getAllMiningSuccess, collectionMiningSuccess and showNextMiningTime through the bubble groups,
 * the group index, the next mining stamp and the server clock offset. The two CountDownTimers it
 * owns are cancelled in onDestroyView.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.MyConstants;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.Water;
import me.dradefen.client.entity.resp.v2.AvatarAndBalanceResp;
import me.dradefen.client.entity.resp.v2.BTNewsResp;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.HomeBannerResp;
import me.dradefen.client.entity.resp.v2.MiningResp;
import me.dradefen.client.entity.resp.v2.NoticeResp;
import me.dradefen.client.entity.resp.v2.PopularEventResp;
import me.dradefen.client.entity.resp.v2.ProductsResp;
import me.dradefen.client.entity.resp.v2.TaskResp;
import me.dradefen.client.mvp.v2.activity.v2_invite.InviteActivity;
import me.dradefen.client.mvp.v2.activity.v2_invite_card.InviteCardActivity;
import me.dradefen.client.mvp.v2.activity.v2_lottery_sign.LotterySignActivity;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;
import me.dradefen.client.mvp.v2.activity.v2_power_record.ComputePowerRecordActivity;
import me.dradefen.client.mvp.v2.fragment.v2_helth.bitman.BitmanActivity;
import me.dradefen.client.mvp.v2.fragment.v2_home.mining.MiningUserActivity;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.ProductDetailActivity;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.more.ProductMoreActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.ui.adapter.HomeHotPagerAdapter;
import me.dradefen.client.ui.custom.MarqueeTextView;
import me.dradefen.client.ui.custom.WaterView;
import me.dradefen.client.ui.custom.discoverBanner.MyViewPager;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.DiscoverAdapterHelperV2;
import me.dradefen.client.util.ImageUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.MathUtil;
import me.dradefen.client.util.SplitString;
import me.dradefen.client.util.SwipeRefreshUtil;
import me.dradefen.client.util.TextStyleUtil;
import me.dradefen.client.util.TimeUtils;
import me.dradefen.client.util.UserUtil;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    Unbinder unbinder;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rv_novice_task)
    RecyclerView mRvNoviceTask;
    @BindView(R.id.rv_daily_task)
    RecyclerView rvDailyTask;
    @BindView(R.id.rv_advanced_task)
    RecyclerView rvAdvancedTask;
    @BindView(R.id.tv_dividends_recent_list)
    TextView tvDividendsRecentList;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.view_dividens_line)
    View viewDividensLine;
    @BindView(R.id.tv_dividends_recent_name)
    TextView tvDividendsRecentName;
    @BindView(R.id.tv_dividends_recent_aidoc)
    TextView tvDividendsRecentAidoc;
    @BindView(R.id.tv_dividends_recent_status)
    TextView tvDividendsRecentStatus;
    @BindView(R.id.tv_dividends_recent_tip)
    TextView tvDividendsRecentTip;
    @BindView(R.id.tv_shieldLastTime)
    TextView tv_shieldLastTime;
    @BindView(R.id.marquetv_dividends_recent)
    MarqueeTextView marquetvDividendsRecent;
    @BindView(R.id.tv_dividends_recent_time)
    TextView tvDividendsRecentTime;
    @BindView(R.id.tv_computing_power)
    TextView tvComputingPower;
    @BindView(R.id.wv_water)
    WaterView mWaterView;
    @BindView(R.id.tv_aidoc)
    TextView tv_aidoc;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_computing_power_defeat)
    TextView tvComputingPowerDefeat;
    @BindView(R.id.pb_computing_power)
    ProgressBar pbComputingPower;
    @BindView(R.id.rv_products)
    RecyclerView rv_products;
    @BindView(R.id.ll_dividends_status)
    LinearLayout llDividendsStatus;
    @BindView(R.id.tv_total_compute)
    TextView tvTotalCompute;
    @BindView(R.id.tv_next_mining_time)
    TextView tvNextMiningTime;
    @BindView(R.id.llKuangWait)
    LinearLayout llKuangWait;
    /**
     * Bubble groups from the last mining response; only the group at mWaterGroupIndex is on screen
     * at a time.
     */
    private List<List<Water>> mWaterGroupList = new ArrayList<>();
    /**
     * Bubbles of the group now on screen; collectionMiningSuccess removes from it, and when it
     * empties the next group is loaded.
     */
    private List<Water> mWaterList = new ArrayList<>();
    private BaseQuickAdapter productsAdapter;
    /**
     * Holds only the most recently tapped bubble view, so collectionMiningSuccess removes that
     * exact view.
     */
    private View mClickedWaterView;
    /**
     * Id of the recent dividend activity, passed to the invite screen; it stays 0 until
     * getDividendsRrecentInfoSuccess has run.
     */
    private int mActiveId;
    List<TaskResp.DataBean.ListBean> mNoviceTaskList = new ArrayList<>();
    List<TaskResp.DataBean.ListBean> mDailyTaskList = new ArrayList<>();
    List<TaskResp.DataBean.ListBean> mAdvancedTaskList = new ArrayList<>();
    HomeHotPagerAdapter mHomeHotPagerAdapter;
    /**
     * Null until getPopularEventSuccess runs; goLastHotEvent checks for that.
     */
    private PopularEventResp mHotEventResp;
    @BindView(R.id.main_viewpager)
    MyViewPager mainViewpager;
    @BindView(R.id.ly)
    LinearLayout mLy;
    @BindView(R.id.layout_shield)
    LinearLayout layout_shield;
    @BindView(R.id.ll_novice_layout)
    LinearLayout ll_novice_layout;
    @BindView(R.id.ll_daily_task)
    LinearLayout llDailyTask;
    @BindView(R.id.ll_advanced_layout)
    LinearLayout ll_advanced_layout;
    @BindView(R.id.ll_advanced_task)
    LinearLayout llAdvancedTask;
    @BindView(R.id.iv_caikuang)
    ImageView ivCaikuang;
    @BindView(R.id.iv_my_sign)
    ImageView ivMySign;
    @BindView(R.id.ll_last_activity)
    LinearLayout llLastActivity;
    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_compute_power)
    LinearLayout llComputePower;
    private BTNewsResp btNewsResp;
    /**
     * Next mining time on the server clock, used with diffentTime in showNextMiningTime.
     */
    private long nextMiningTimeStamp = 0L;
    /**
     * Server time minus local time from the last mining response, added to the local clock to
     * estimate server time.
     */
    private long diffentTime = 0L;
    View view;
    /**
     * Counts down until the mining-user button is shown again; it is replaced on each mining
     * response and cancelled in onDestroyView.
     */
    private CountDownTimer btnMiningCountDownTimer;
    /**
     * Counts down the shield time left; it is replaced on each mining response and cancelled in
     * onDestroyView.
     */
    private CountDownTimer shieldTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.app_v2_fragment_home, container, false);
        // Views must be bound before initView, because every step there touches bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // Pull-to-refresh calls the same onRefresh used for the first load.
        SwipeRefreshUtil.setSiwpeLayout(swipeRefresh, getActivity(), this::onRefresh);
        initLottie();
        initWaterView();
        initProducts();
        // The presenter sets up the three task lists; getTaskSuccess later fills them through
        // fillNoviceTask and the related calls.
        mPresenter.initTaskRvs(mRvNoviceTask, rvDailyTask, rvAdvancedTask);
    }

    private void initLottie() {
    }

    private void initData() {
        onRefresh();
    }

    /**
     * Starts a full reload through the presenter and hides the spinner after a fixed 2000 ms,
     * whether the loads have finished or not.
     */
    private void onRefresh() {
        mPresenter.init();
        new Handler().postDelayed(() -> {
            // The view may be destroyed within the 2 seconds, and ButterKnife's unbind sets bound
            // fields to null, so the delayed step checks first.
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public void getAvatarAndBalanceSuccess(AvatarAndBalanceResp resp) {
        ImageUtil.showCirclePlace(iv_head, resp.getData().getAvatar_url());
        tv_aidoc.setText(resp.getData().getBalance());
    }

    @Override
    public void getNoticeSuccess(NoticeResp resp) {
        // A null content hides the notice; an empty but non-null string still shows the view.
        if (resp.getData().getContent() != null) {
            tv_notice.setVisibility(View.VISIBLE);
            tv_notice.setText(resp.getData().getContent());
        } else {
            tv_notice.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPopularEventSuccess(PopularEventResp resp) {
        // Only stored here; goLastHotEvent reads it when the user asks for the latest event.
        mHotEventResp = resp;
    }

    private void initProducts() {
        // Products scroll horizontally in one row.
        rv_products.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_products.setAdapter(productsAdapter = new BaseQuickAdapter<ProductsResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_home_products, null) {
            @Override
            protected void convert(BaseViewHolder helper, ProductsResp.DataBean.ListBean item) {
                helper.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_price, "" + item.getPrice_aidoc());
                ImageUtil.show((ImageView) helper.getView(R.id.iv_img), item.getIcon_url());
            }
        });

        View more = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_product_more, rv_products, false);
        // The "more" footer goes after the last product; it is not part of the adapter data, so it
        // needs its own click listener below.
        productsAdapter.addFooterView(more, -1, LinearLayout.HORIZONTAL);

        productsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's data list, which getProductsSuccess replaces with the
            // server list.
            ProductsResp.DataBean.ListBean listBean = (ProductsResp.DataBean.ListBean) adapter.getData().get(position);
            startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("商品ID", listBean.getId()));
        });

        more.setOnClickListener(v -> startActivity(new Intent(getActivity(), ProductMoreActivity.class)));
    }

    @Override
    protected String getTitleName() {
        return "健康";
    }

    @Override
    public BaseView getMvpView() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sign tip shows on resume only when the presenter reports the first open of the day.
        if (mPresenter.isTodayFirstOpen()) {
            showSignTipDialog();
        }
    }

    private void initWaterView() {
        mWaterView.setOnWaterDataListener(new WaterView.WaterDataListener() {
            @Override
            public boolean getWaterDate(View view, Water water) {
                // The tapped view is kept so the matching success callback can remove it; the
                // collect request goes through the presenter with the bubble's data.
                mClickedWaterView = view;
                mPresenter.collectionMining(water);
                return false;
            }
        });
    }

    @Override
    public void collectionMiningSuccess(Water water) {
        // Removes the tapped view from the screen and the bubble from the current group, so both
        // stay in step.
        mWaterView.handleRemoveView(mClickedWaterView);
        mWaterList.remove(water);

        // Once a group is used up, the next one is shown. With 3 groups the index goes 0 to 1 to
        // 2; emptying group 2 makes it 3, which is not less than 3, so the wait countdown shows
        // instead.
        if (mWaterList.isEmpty()) {
            mWaterGroupIndex++;
            if (mWaterGroupList.size() > mWaterGroupIndex) {
                mWaterList = mWaterGroupList.get(mWaterGroupIndex);
                mWaterView.setWaters(mWaterList);
                hideNextMiningTime();
            } else {
                showNextMiningTime();
            }
        }
    }

    @Override
    public void collectionMiningError(Throwable error, String msg, Water water) {
        // On failure the bubble stays on screen and in the list, so it can be tapped again.
        toast(msg);
    }

    @Override
    public void getProductsSuccess(ProductsResp resp) {
        productsAdapter.setNewData(resp.getData().getList());
    }

    private int mWaterGroupIndex = 0;

    @Override
    public void getAllMiningSuccess(MiningResp miningResp) {
        // The group index resets before the validity check, so it is 0 even when the response is
        // rejected.
        mWaterGroupIndex = 0;

        // A null response, a code other than 1, or missing data leaves the whole screen section as
        // it was.
        if (miningResp == null || miningResp.getCode() != 1 || miningResp.getData() == null)
            return;
        MiningResp.DataBean data = miningResp.getData();
        // intValue drops the fraction, so a total of 123.78 shows as 123.
        tvTotalCompute.setText(String.valueOf(new BigDecimal(data.getTotal_compute()).intValue()));

        nextMiningTimeStamp = data.getNext_date();
        // server_date must be a decimal string, otherwise parseLong throws and nothing below runs.
        long server_date = Long.parseLong(data.getServer_date());
        long timeMillis = System.currentTimeMillis();
        // offset between the server clock and the local clock
        diffentTime = server_date - timeMillis;

        // Must run after nextMiningTimeStamp and diffentTime are set, because an empty profit list
        // goes straight to showNextMiningTime, which reads both.
        splitWaters(data.getProfits());

        tvComputingPower.setText(data.getTotal_compute());
        Double defeatPercent = Double.parseDouble(data.getDefeat_percent());

        // The server sends a fraction: 0.856 becomes 85.6, and intValue gives 85, so the bar is
        // set to 85 and the text reads 85%.
        Double defeatPercent1 = defeatPercent * 100;
        pbComputingPower.setProgress(defeatPercent1.intValue());
        tvComputingPowerDefeat.setText(defeatPercent1.intValue() + "%");

        // A positive time shows the shield row with a placeholder until the first tick; zero or
        // less hides it.
        if (data.getCollectable_millis() > 0) {
            tv_shieldLastTime.setText("剩余时间:--:--:--");
            layout_shield.setVisibility(View.VISIBLE);
            // The old timer is cancelled first, so that after a refresh two timers do not write to
            // the same text.
            if (shieldTimer != null) {
                shieldTimer.cancel();
            }
            shieldTimer = new CountDownTimer(data.getCollectable_millis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_shieldLastTime.setText(String.format("剩余时间:%s", TimeUtils.milliseconds2HMS(millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                    layout_shield.setVisibility(View.GONE);
                }
            };
            shieldTimer.start();
        } else {
            layout_shield.setVisibility(View.GONE);
        }
        // Zero shows the mining-user button now; any other value hides it and a one-second timer
        // shows it again when that time runs out.
        if (miningResp.getData().getOpen_steal_millis() == 0) {
            ivCaikuang.setVisibility(View.VISIBLE);
        } else {
            ivCaikuang.setVisibility(View.GONE);
            if (null != btnMiningCountDownTimer) {
                btnMiningCountDownTimer.cancel();
                btnMiningCountDownTimer = null;
            }
            btnMiningCountDownTimer = new CountDownTimer(miningResp.getData().getOpen_steal_millis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    ivCaikuang.setVisibility(View.VISIBLE);
                }
            };
            btnMiningCountDownTimer.start();
        }
    }

    @Override
    public void getAllMiningError(Throwable error, String msg) {
        toast("" + msg);
    }

    @Override
    public void getDividendsRrecentInfoSuccess(DividendsRecentInfoResp resp) {
        DividendsRecentInfoResp.DataBean data = resp.getData();
        // With no data the section keeps its current visibility.
        if (data == null) return;
        llLastActivity.setVisibility(View.VISIBLE);

        mActiveId = data.getId();
        tvDividendsRecentName.setText(data.getTitle());
        String status = "";
        // Each known status sets the label, its color and frame, and whether the countdown row
        // shows. Any other value leaves the label empty and the views as they were.
        switch (data.getStatus()) {
            case 0:
                status = "尚未开始";
                viewDividensLine.setVisibility(View.GONE);
                tvDividendsRecentTip.setVisibility(View.GONE);
                tvDividendsRecentTime.setVisibility(View.GONE);
                tvDividendsRecentStatus.setTextColor(Color.parseColor("#F2C04C"));
                tvDividendsRecentStatus.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_stroke_yellow));
                break;
            case 1:
                status = "正在进行";
                viewDividensLine.setVisibility(View.VISIBLE);
                tvDividendsRecentTip.setVisibility(View.VISIBLE);
                tvDividendsRecentTime.setVisibility(View.VISIBLE);

                // Both ends come from the server clock, so a wrong device clock does not change
                // it: end 1,700,000 and server 1,640,000 leave 60,000 ms for the presenter's
                // timer.
                long dividenRemainingTime = data.getEnd_date() - data.getServer_date();
                L.e("距离开奖剩余时间 -> " + dividenRemainingTime);
                mPresenter.startTimer(dividenRemainingTime, tvDividendsRecentTime);

                tvDividendsRecentStatus.setTextColor(Color.parseColor("#569EF7"));
                tvDividendsRecentStatus.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_stroke_blue));
                break;
            case 2:
                status = "已结束";
                viewDividensLine.setVisibility(View.GONE);
                tvDividendsRecentTip.setVisibility(View.GONE);
                tvDividendsRecentTime.setVisibility(View.GONE);

                tvDividendsRecentStatus.setTextColor(Color.parseColor("#999999"));
                tvDividendsRecentStatus.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_stroke_gray));
                break;
        }

        // The scrolling text is shown and filled by the presenter only when the recent list has
        // entries.
        if (data.getRecent_invi().isEmpty()) {
            marquetvDividendsRecent.setVisibility(View.GONE);
        } else {
            marquetvDividendsRecent.setVisibility(View.VISIBLE);
            mPresenter.setMarqueView(marquetvDividendsRecent, data.getRecent_invi());
        }

        // The reward goes through MathUtil.removeEndingZero, then
        // TextStyleUtil.getAbsoluteSizeSpan combines it with the unit suffix at size 14.
        String newReward = MathUtil.removeEndingZero(data.getReward());
        CharSequence absoluteSizeSpan = TextStyleUtil.getAbsoluteSizeSpan(getActivity(), newReward, 14, " AIDOC");

        tvDividendsRecentAidoc.setText(absoluteSizeSpan);
        tvDividendsRecentStatus.setText(status);
    }

    @Override
    public void getDividendsRrecentInfoErro(String msg) {
        // On error the whole recent activity block is hidden.
        llLastActivity.setVisibility(View.GONE);
    }

    @Override
    public void getBannerSuccess(HomeBannerResp resp) {
        List<HomeBannerResp.DataBean> bannerList = resp.getData();
        // A null or empty banner list hides the pager.
        if (bannerList != null && bannerList.size() > 0) {
            mainViewpager.setVisibility(View.VISIBLE);
            DiscoverAdapterHelperV2 adapterHelper = new DiscoverAdapterHelperV2(getActivity());
            adapterHelper.setLinerlayout(mLy);
            adapterHelper.setBannerList(bannerList);
            List<String> bannerImagStrList = new ArrayList<>();
            // Image keys are collected in banner order, so image i belongs to banner i in the
            // helper's list.
            for (HomeBannerResp.DataBean bean : bannerList) {
                bannerImagStrList.add(bean.getFile_key());
            }
            adapterHelper.initBanner(bannerImagStrList, mainViewpager);
        } else {
            mainViewpager.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBannerErro() {
        mainViewpager.setVisibility(View.GONE);
    }

    @Override
    public void getTaskSuccess(TaskResp resp) {
        // All three lists are cleared first so a refresh does not add the same tasks twice.
        mNoviceTaskList.clear();
        mDailyTaskList.clear();
        mAdvancedTaskList.clear();

        TaskResp.DataBean data = resp.getData();
        List<TaskResp.DataBean.ListBean> allTasklist = data.getList();
        for (TaskResp.DataBean.ListBean bean : allTasklist) {
            // Type "0", "1" or "2" picks the novice, daily or advanced list; any other type is
            // left out.
            switch (bean.getType()) {
                case "0":
                    mNoviceTaskList.add(bean);
                    break;
                case "1":
                    mDailyTaskList.add(bean);
                    break;
                case "2":
                    mAdvancedTaskList.add(bean);
            }
        }
        // All three lists are passed even when empty, so the presenter handles sections with no
        // tasks.
        mPresenter.fillNoviceTask(mNoviceTaskList);
        mPresenter.fillDailyTask(mDailyTaskList);
        mPresenter.fillAdvanceTask(mAdvancedTaskList);
    }

    @Override
    public void getTaskErro() {
    }


    @Override
    public void editBitmanBasicInfo() {
        startActivity(new Intent(getActivity(), BitmanActivity.class).putExtra("EXTRA_URL", "https://api.h5site.example/h5/#/bit-people-basic-info").putExtra("EXTRA_TITLE", "基础档案"));
    }

    @Override
    public void goLastHotEvent() {
        // Only the first event in the list is opened; the user token and event id are added to its
        // URL as query parameters.
        if (mHotEventResp != null && mHotEventResp.getData() != null && !mHotEventResp.getData().getList().isEmpty()) {
            PopularEventResp.DataBean.ListBean item = mHotEventResp.getData().getList().get(0);
            startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("EXTRA_URL", item.getGo_url() + "?user_token=" + UserUtil.getToken() + "&id=" + item.getId()).putExtra("EXTRA_URL_TYPE_ID", MyConstants.SHARE_ID_MATCH).putExtra("EXTRA_TITLE", item.getTitle()));
        } else {
            toast("暂时没有热门活动");
        }
    }

    @Override
    public void scrollToTop() {
        // fling(0) stops any fling in progress, so the smooth scroll to the top is not cut short.
        nestedScrollView.fling(0);
        nestedScrollView.smoothScrollTo(0, 0);
    }

    private void splitWaters(List<Water> profits) {
        // Both lists are cleared before the new groups replace them.
        mWaterGroupList.clear();
        mWaterList.clear();
        if (!profits.isEmpty()) {
            hideNextMiningTime();
            // The profits are split by SplitString.split with 7; group 0 is shown now, and later
            // groups come in one at a time from collectionMiningSuccess.
            mWaterGroupList = SplitString.split(profits, 7);
            mWaterGroupIndex = 0;
            mWaterList = mWaterGroupList.get(0);
            mWaterView.setWaters(mWaterList);
        } else {
            // With no bubbles the wait countdown shows and the bubble view is reset.
            showNextMiningTime();
            mWaterView.reset();
        }
    }

    private void showNextMiningTime() {
        llKuangWait.setVisibility(View.VISIBLE);
        // Local time plus the offset estimates server time. With an offset of 500 and local time
        // 1,010,000, server time is 1,010,500; against a next stamp of 1,070,500 the timer gets
        // 60,000 ms.
        long serviceTime = System.currentTimeMillis() + diffentTime;
        mPresenter.startMinTimer(nextMiningTimeStamp - serviceTime, tvNextMiningTime);
    }

    private void hideNextMiningTime() {
        llKuangWait.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_head, R.id.iv_caikuang, R.id.rl_invite, R.id.tv_compute_rule, R.id.marquetv_dividends_recent,
            R.id.tv_dividends_recent_list, R.id.iv_my_invite, R.id.iv_my_sign, R.id.ll_compute_power, R.id.rl_mining_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                ((MainActivityV2) getActivity()).mBottomBar.setCurrentTab(4);
                break;
            case R.id.ll_compute_power:
            case R.id.rl_mining_num:
                startActivity(new Intent(getActivity(), ComputePowerRecordActivity.class));
                break;
            case R.id.iv_caikuang:
                startActivity(new Intent(getActivity(), MiningUserActivity.class));
                break;
            case R.id.rl_invite:
                // mActiveId is sent as a string; it is "0" until the recent activity has loaded.
                startActivity(new Intent(getActivity(), InviteActivity.class).putExtra("EXTRA_ID", String.valueOf(mActiveId)));
                break;
            case R.id.iv_my_invite:
                startActivity(new Intent(getActivity(), InviteCardActivity.class));
                break;
            case R.id.marquetv_dividends_recent:
                getActivity().startActivity(new Intent(getActivity(), InviteCardActivity.class));
                break;
            case R.id.iv_my_sign:
                startActivity(new Intent(getActivity(), LotterySignActivity.class));
                break;
            case R.id.tv_dividends_recent_list:
                getActivity().startActivity(new Intent(getActivity(), CommonWebActivity.class)
                        .putExtra("EXTRA_URL", "https://api.h5site.example/h5/#/invite-list?user_token=" + UserUtil.getToken())
                        .putExtra("EXTRA_TITLE", getString(R.string.invite_list))
                );
                break;
            case R.id.tv_compute_rule:
                getActivity().startActivity(new Intent(getActivity(), CommonWebActivity.class)
                        .putExtra("EXTRA_URL", "https://www.appsite.example/api/h5/power_strategy")
                        .putExtra("EXTRA_TITLE", "算力攻略"));
                break;
        }
    }

    private void showSignTipDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .fullWidth()
                .setContentView(R.layout.app_v2_dialog_sign_tip)
                .create();
        // The dim level is set on the dialog's window, and the click listeners are attached after
        // show.
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();

        dialog.setOnClickListener(R.id.iv_dialog_close, v -> dialog.dismiss());
        dialog.setOnClickListener(R.id.tv_go_lottery, v -> {
            dialog.dismiss();
            startActivity(new Intent(getActivity(), LotterySignActivity.class));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references; the timers are then cancelled so no tick or finish
        // touches views that are gone.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (shieldTimer != null) {
            shieldTimer.cancel();
        }
        if (null != btnMiningCountDownTimer) {
            btnMiningCountDownTimer.cancel();
        }
    }
}
