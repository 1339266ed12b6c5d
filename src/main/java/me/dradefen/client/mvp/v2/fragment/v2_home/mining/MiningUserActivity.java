/*
 * Shows one other user's mining page: their collectable profit bubbles, a hashrate comparison with
 * the viewer, a shield countdown, and two tabbed lists of users. On create it asks the presenter
 * for the allow-mining list and the come-mining-me list; the first entry of a non-empty
 * allow-mining result becomes the target user (mId) and triggers the profit query. The profit
 * result is split into groups of bubbles that are shown one group at a time. Tapping a bubble
 * records its view and asks the presenter to steal it; each success removes that bubble, and once
 * every group is used up the next-mining countdown starts from server-corrected time.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.mining;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.Water;
import me.dradefen.client.entity.resp.v2.AllowMiningListResp;
import me.dradefen.client.entity.resp.v2.ComeMiningMeListResp;
import me.dradefen.client.entity.resp.v2.MiningProfitListResp;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.ui.custom.MiningTab;
import me.dradefen.client.ui.custom.RoundImageViewV2;
import me.dradefen.client.ui.custom.WaterView;
import me.dradefen.client.util.L;
import me.dradefen.client.util.SplitString;
import me.dradefen.client.util.TimeUtils;

/**
 * mPresenter is inherited from BaseActivity, typed here as MiningUserPresenter; every server reply
 * comes back through the MiningUserContract.View callbacks further down.
 */
public class MiningUserActivity extends BaseActivity<MiningUserPresenter> implements MiningUserContract.View {


    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.layout_rule)
    LinearLayout layoutRule;
    @BindView(R.id.tv_my_hashrate)
    TextView tvMyHashrate;
    @BindView(R.id.iv_my_head)
    RoundImageViewV2 ivMyHead;
    @BindView(R.id.iv_my_compare)
    ImageView ivMyCompare;
    @BindView(R.id.tag_3)
    ImageView tag3;
    @BindView(R.id.tv_other_hashrate)
    TextView tvOtherHashrate;
    @BindView(R.id.iv_other_head)
    RoundImageViewV2 ivOtherHead;
    @BindView(R.id.iv_other_compare)
    ImageView ivOtherCompare;
    @BindView(R.id.tab)
    MiningTab tab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.waterView)
    WaterView mWaterView;
    @BindView(R.id.llKuangWait)
    LinearLayout llKuangWait;
    @BindView(R.id.tv_next_mining_time)
    TextView tvNextMiningTime;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.layout_shield)
    LinearLayout layout_shield;
    @BindView(R.id.tv_shieldLastTime)
    TextView tv_shieldLastTime;

    /**
     * placeHolderView is inflated once and reused as the empty view of the come-mining-me list;
     * footerRefresh is the footer of the allow-mining list, showing the remaining steal power and
     * reloading that list on tap.
     */
    private LinearLayout placeHolderView;
    private LinearLayout footerRefresh;
    /**
     * At most one shield countdown is kept; it is cancelled before being replaced and again in
     * onDestroy.
     */
    private CountDownTimer shieldTimer;

    /**
     * Profit bubbles split into groups; mWaterList is the group currently on screen and
     * mWaterGroupIndex is its position in mWaterGroupList.
     */
    private List<List<Water>> mWaterGroupList = new ArrayList<>();
    private List<Water> mWaterList = new ArrayList<>();
    private int mWaterGroupIndex = 0;

    /**
     * Holds each bubble whose steal request is still pending, keyed to its on-screen view, so a
     * success can animate that exact view away; entries are removed on both success and failure.
     */
    private final Map<Water, View> mClickedWaterViews = new HashMap<>();
    /**
     * Id of the user whose page is shown, set from the first allow-mining entry or from a new
     * intent; it is sent with the profit query, each steal and the next-mining timer.
     */
    private String mId;
    /**
     * Time of the next collectable batch as given by the server, used with diffTime to size the
     * countdown.
     */
    private long mNextMiningTimeStamp = 0;
    /**
     * 本地与服务器的时间差
     */
    private long diffTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mining_user);
        ButterKnife.bind(this);
        // Transparent status bar with dark icons so the page content shows behind it.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).transparentStatusBar().init();

        // initView must run before initEvent, because initEvent sets a click listener on
        // footerRefresh, which only exists after initView; both adapters are field initializers
        // and already exist here.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        // Inflated with recyclerView only as the source of layout params (attachToRoot false); the
        // adapter attaches it later as its empty view.
        placeHolderView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.mining_place_holder, recyclerView, false);
        footerRefresh = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.footer_mining_refresh, recyclerView, false);
        miningListAdapter.addFooterView(footerRefresh);
        recyclerView.setAdapter(miningListAdapter);
    }

    private void initData() {
        // Both requests are sent at once and answer independently through the success callbacks.
        mPresenter.queryAllowMiningList();
        mPresenter.queryComeMiningMeList();
    }

    private void initEvent() {
        // Tabs are matched by their exact title text, and any other title does nothing. Switching
        // to the second tab re-queries its list, while the first tab only reattaches the adapter
        // without refreshing.
        tab.setOnMiningTabClickListener(title -> {
            switch (title) {
                case "可采矿名单":
                    recyclerView.setAdapter(miningListAdapter);
                    break;
                case "来采我的人":
                    recyclerView.setAdapter(comeMiningMeListAdapter);
                    mPresenter.queryComeMiningMeList();
                    break;
            }
        });

        // Opens this same activity for the tapped owner, passing name and id as extras that
        // onNewIntent reads.
        miningListAdapter.setOnItemClickListener((adapter, view, position) -> {
            AllowMiningListResp.DataBean.MiningStealInfosBean data = miningListAdapter.getData().get(position);
            String id = data.getOwner_id();
            String name = data.getNickname();
            startActivity(new Intent(this, MiningUserActivity.class).putExtra("name", name).putExtra("id", id));
        });

        comeMiningMeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ComeMiningMeListResp.DataBean.ListBean data = comeMiningMeListAdapter.getData().get(position);
            String id = data.getThief_id();
            String name = data.getThief_name();
            startActivity(new Intent(this, MiningUserActivity.class).putExtra("name", name).putExtra("id", id));
        });

        // Reloading the list also resets the target to its first entry in
        // queryAllowMiningListSuccess.
        footerRefresh.setOnClickListener(v -> mPresenter.queryAllowMiningList());

        mWaterView.setOnWaterDataListener(new WaterView.WaterDataListener() {
            @Override
            public boolean getWaterDate(View view, Water water) {
                // The view is stored before the request is sent so that stealMineSuccess can find
                // it by the same Water key.
                mClickedWaterViews.put(water, view);
                mPresenter.stealMine(water, mId, water.getProfit_id());
                return false;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent() so it returns the new intent rather than the one that first launched
        // the activity.
        setIntent(intent);

        //跳转过来后重新装载数据
        mId = intent.getStringExtra("id");
        // Only the profit data is reloaded for the new user; both lists stay as they were.
        String name = intent.getStringExtra("name");
        tvOtherName.setText(name);
        mPresenter.queryProfitData(mId);


        //回到顶部
        nestedScrollView.fling(0);
        // fling(0) stops any scroll still in motion so the smooth scroll to the top is not
        // overridden by it.
        nestedScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Loads an avatar as a bitmap through the application context, showing the default head image
     * until the load finishes.
     */
    private void showCirclePlace(ImageView mImageView, String imageUrl) {
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .asBitmap()
                .placeholder(R.mipmap.icon_default_head)
                .into(mImageView);
    }

    /**
     * Built when the activity object is constructed, before onCreate, with no data yet; each row
     * shows the owner's avatar, nickname and total compute.
     */
    BaseQuickAdapter<AllowMiningListResp.DataBean.MiningStealInfosBean, BaseViewHolder> miningListAdapter
            = new BaseQuickAdapter<AllowMiningListResp.DataBean.MiningStealInfosBean, BaseViewHolder>(R.layout.item_mining_list, null) {
        @Override
        protected void convert(BaseViewHolder helper, AllowMiningListResp.DataBean.MiningStealInfosBean item) {
            showCirclePlace(((ImageView) helper.getView(R.id.iv_head)), item.getAvatar_url());
            helper.setText(R.id.tv_name, item.getNickname())
                    .setText(R.id.tv_calculate, item.getTotal_compute());
        }
    };

    /**
     * Each row shows the visitor's avatar, name, compute and how many times they mined this user
     * in the past week.
     */
    BaseQuickAdapter<ComeMiningMeListResp.DataBean.ListBean, BaseViewHolder> comeMiningMeListAdapter
            = new BaseQuickAdapter<ComeMiningMeListResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_come_mining_me, null) {
        @Override
        protected void convert(BaseViewHolder helper, ComeMiningMeListResp.DataBean.ListBean item) {
            showCirclePlace(((ImageView) helper.getView(R.id.iv_head)), item.getAvatar_url());
            helper.setText(R.id.tv_name, item.getThief_name())
                    .setText(R.id.tv_calculate, String.valueOf(item.getThief_compute()))
                    .setText(R.id.tv_mining_count, "近一周采了我" + item.getStealing_num() + "次");
        }
    };

    @Override
    protected String getTitleName() {
        return "采矿";
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * One handler serves both bound views and tells them apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.layout_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_rule:
                // Opens the rules page in the shared web activity with a blank title.
                startActivity(new Intent(this, CommonWebActivity.class)
                        .putExtra("EXTRA_URL", "https://mining-rules.example/api/h5/steal_mine_rule")
                        .putExtra("EXTRA_TITLE", " "));
                break;
        }
    }

    @Override
    public void queryAllowMiningListSuccess(AllowMiningListResp resp) {
        ((TextView) footerRefresh.findViewById(R.id.tv_desc)).setText("采矿能量剩余" + resp.getData().getSteal_power() + "，等级越高，能量越多");
        List<AllowMiningListResp.DataBean.MiningStealInfosBean> list = resp.getData().getMining_steal_infos();
        miningListAdapter.setNewData(list);

        // An empty list gets a newly inflated empty view. Otherwise the first entry becomes the
        // target and overwrites any id set by onNewIntent, then its profit data is requested.
        if (list.isEmpty()) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.mining_place_holder, recyclerView, false);
            ((TextView) emptyView.findViewById(R.id.tv_placeHolder)).setText("目前没有可采矿名单");
            miningListAdapter.setEmptyView(emptyView);
        } else {
            mId = list.get(0).getOwner_id();
            tvOtherName.setText(list.get(0).getNickname());
            mPresenter.queryProfitData(mId);
        }
    }

    @Override
    public void queryComeMiningMeListSuccess(ComeMiningMeListResp resp) {
        List<ComeMiningMeListResp.DataBean.ListBean> list = resp.getData().getList();
        comeMiningMeListAdapter.setNewData(list);
        // Reuses the single placeholder inflated in initView, setting its text before it is shown.
        if (list.isEmpty()) {
            ((TextView) placeHolderView.findViewById(R.id.tv_placeHolder)).setText("目前没有来采我的人");
            comeMiningMeListAdapter.setEmptyView(placeHolderView);
        }
    }

    @Override
    public void queryProfitDataSuccess(MiningProfitListResp resp) {
        MiningProfitListResp.DataBean data = resp.getData();
        long servicesDate = data.getOwner_compute_profit().getServer_date();
        mNextMiningTimeStamp = data.getOwner_compute_profit().getNext_date();
        long localDate = System.currentTimeMillis();
        // Example: server time 1,000,500 and local time 1,000,000 give diffTime 500, so later
        // local readings plus 500 estimate the current server time.
        diffTime = servicesDate - localDate;
        // Bubbles are set up before the labels; if the list is empty this already starts the
        // next-mining countdown using the timestamp and diffTime set just above.
        splitWaters(data.getOwner_compute_profit().getProfits());
        tvMyHashrate.setText("算力" + data.getThief_compute());
        tvOtherHashrate.setText("算力" + data.getOwner_compute_profit().getTotal_compute());
        showCirclePlace(ivMyHead, data.getThief_avatar_url());
        showCirclePlace(ivOtherHead, data.getOwner_avatar_url());
        //我的算力>他人算力
        if (data.getThief_compute() > data.getOwner_compute_profit().getTotal_compute()) {
            ivMyCompare.setVisibility(View.VISIBLE);
            ivOtherCompare.setVisibility(View.GONE);
            ivMyCompare.setImageLevel(0);
        }
        //我的算力=他人算力
        else if (data.getThief_compute() == data.getOwner_compute_profit().getTotal_compute()) {
            ivMyCompare.setVisibility(View.VISIBLE);
            ivOtherCompare.setVisibility(View.VISIBLE);
            ivMyCompare.setImageLevel(1);
            ivOtherCompare.setImageLevel(1);
        }
        //我的算力<他人算力
        else {
            ivMyCompare.setVisibility(View.VISIBLE);
            ivOtherCompare.setVisibility(View.GONE);
            ivMyCompare.setImageLevel(2);
        }

        // A positive collectable_millis shows the shield panel with a countdown that ticks every
        // second and hides the panel when it ends; an older timer is cancelled first so two timers
        // never write the same label.
        if (data.getOwner_compute_profit().getCollectable_millis() > 0) {
            // Placeholder text stays until the first tick arrives.
            tv_shieldLastTime.setText("剩余时间:--:--:--");
            layout_shield.setVisibility(View.VISIBLE);
            if (shieldTimer != null) {
                shieldTimer.cancel();
            }
            shieldTimer = new CountDownTimer(data.getOwner_compute_profit().getCollectable_millis(), 1000) {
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

    }

    @Override
    public void stealMineSuccess(Water water) {
        //动画+移除数据
        mWaterView.handleRemoveView(mClickedWaterViews.remove(water));
        mWaterList.remove(water);
        if (mWaterList.isEmpty()) {
            // Pre-increment moves to the next group. With 3 groups: emptying group 0 makes the
            // index 1, and 3 > 1 shows group 1; emptying group 2 makes it 3, and 3 > 3 fails, so
            // the countdown starts. The index is increased even when no group is left.
            if (mWaterGroupList.size() > ++mWaterGroupIndex) {
                mWaterList = mWaterGroupList.get(mWaterGroupIndex);
                mWaterView.setWaters(mWaterList);
                hideNextMiningTime();
            } else {
                //都收集完了，等待下一次收集
                showNextMiningTime();
            }
        }
    }

    @Override
    public void stealMineFailed(Water water, String msg) {
        // Only the pending entry is dropped; the bubble stays on screen and can be tapped again.
        mClickedWaterViews.remove(water);
        toast(msg);
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    /**
     * Resets all bubble state for a new profit response. A non-empty list is split by
     * SplitString.split with size 7, and the group at index 0 is shown. An empty list starts the
     * next-mining countdown and resets the WaterView.
     */
    private void splitWaters(List<Water> waters) {
        mWaterGroupList.clear();
        mWaterList.clear();
        if (!waters.isEmpty()) {
            L.e("MiningUserActivity", "1");
            hideNextMiningTime();
            mWaterGroupList = SplitString.split(waters, 7);
            mWaterGroupIndex = 0;
            mWaterList = mWaterGroupList.get(mWaterGroupIndex);
            mWaterView.setWaters(mWaterList);
        } else {
            L.e("MiningUserActivity", "2");
            showNextMiningTime();
            mWaterView.reset();
        }
    }

    private void showNextMiningTime() {
        llKuangWait.setVisibility(View.VISIBLE);

        // Estimated server time now. Example: next batch at 1,060,000 and estimated now at
        // 1,000,000 hand the presenter 60,000 ms to count down into tvNextMiningTime.
        long serviceTime = System.currentTimeMillis() + diffTime;
        L.e("MiningUserActivity", "3");
        mPresenter.startMinTimer(mId, mNextMiningTimeStamp - serviceTime, tvNextMiningTime);
    }

    private void hideNextMiningTime() {
        llKuangWait.setVisibility(View.GONE);
    }

    /**
     * Stops both countdowns so neither one keeps writing into this activity's views after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.cancelMiningTimer();
        if (shieldTimer != null) {
            shieldTimer.cancel();
        }
    }
}
