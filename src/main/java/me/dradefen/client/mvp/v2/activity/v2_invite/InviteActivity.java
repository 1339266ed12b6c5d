/*
 * Invite-friends screen for one invite activity whose id arrives as "EXTRA_ID". onCreate builds
 * the list adapter with a header holding the fund summary, status, invite code and empty-state
 * views, and then initData fires three presenter loads: fund info, the first page of invited
 * users, and the user's own invite code. Results come back through the InviteContract.View
 * callbacks, which fill the header and the list. Paging uses mCurrentPage, which load-more
 * increments and loadError rolls back. While the status is "in progress" the presenter runs a
 * countdown, which onDestroy cancels. Binding a code through the dialog triggers a reload of the
 * invite code.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BindInviteCodeResp;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.MyInviteCodeResp;
import me.dradefen.client.entity.resp.v2.MyInviteResp;
import me.dradefen.client.mvp.v2.activity.v2_invite_card.InviteCardActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.util.DateUtil;
import me.dradefen.client.util.MathUtil;
import me.dradefen.client.util.step.config.Constant;

/**
 * @description: 邀请好友
 */

public class InviteActivity extends BaseTitleActivity<InvitePresenter> implements InviteContract.View, View.OnClickListener {

    /**
     * This id is passed to the fund, list and timer calls and to the invite card screen; it is
     * null when the extra is absent.
     */
    private String mInviteActivityId;
    /**
     * 剩余时间
     */
    private TextView mTvCountdown;
    private MyInviteAdapter mMyInviteAdapter;
    /**
     * A 1-based page number. The load-more listener pre-increments it, and loadError decrements it
     * when a load-more fails, so the same page is requested again on the next scroll.
     */
    private int mCurrentPage = 1;
    /**
     * 当前我的分红券
     */
    private TextView mTvCurrentMyVoucher;
    /**
     * 邀请卡
     */
    private TextView mTvInviteCard;
    /**
     * 空页面
     */
    private LinearLayout mLlNoData;
    /**
     * 累计邀请人数
     */
    private TextView mTvAddUpInviteNum;
    /**
     * All header TextViews and layouts are found in initInviteAdapter and stay null until it runs.
     */
    private TextView mTvAddUpReward;
    /**
     * 活动名称
     */
    private TextView mTvInviteTitle;
    private TextView mTvCarveUpNum;
    private TextView mTvInviteFund;
    private TextView mTvActivityTime;
    private TextView mTvStatus;
    /**
     * 我的邀请
     */
    @BindView(R.id.rv_my_invite)
    RecyclerView rvMyInvite;
    /**
     * These three widgets are inside the header; loadInviteCode shows either the bind button or
     * the code layout, never both.
     */
    private Button btn_bindInviteCode;
    private LinearLayout layout_invite;
    private TextView tv_inviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_invite);
        // Binding must happen before initView, which passes rvMyInvite to the adapter setup.
        ButterKnife.bind(this);
        setTitle("邀请好友");
        mInviteActivityId = getIntent().getStringExtra("EXTRA_ID");
        initView();
        // initView has to run first, because the presenter callbacks write into header views that
        // initInviteAdapter looks up.
        initData();
        showForwardView("活动规则",getResources().getColor(R.color.v2_blue));
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    private void initView() {
        mMyInviteAdapter = initInviteAdapter();
        rvMyInvite.setAdapter(mMyInviteAdapter);
    }

    private void initData() {
        mPresenter.loadInviteFundData(mInviteActivityId);
        // Resetting to 1 makes the first request page 1 and the first load-more page 2.
        mCurrentPage = 1;
        mPresenter.loadMyInviteData(mCurrentPage, Constant.IS_FIRST, mInviteActivityId);

        mPresenter.loadInviteCode();

    }

    @Override
    protected void onForward(View forwardView) {
        super.onForward(forwardView);
        startActivity(new Intent(this, CommonWebActivity.class)
                .putExtra("EXTRA_URL", "https://www.runclub.example/api/h5/invite_rule")
                .putExtra("EXTRA_TITLE", "活动规则"));
    }

    private MyInviteAdapter initInviteAdapter() {
        // Inflating with the RecyclerView as parent but without attaching gives the header that
        // parent's layout params; the adapter then shows it as a header.
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.app_v2_invite_header, rvMyInvite, false);
        mTvStatus = (TextView) headerView.findViewById(R.id.tv_status);
        mTvActivityTime = (TextView) headerView.findViewById(R.id.tv_activity_time);
        mTvInviteFund = (TextView) headerView.findViewById(R.id.tv_invite_fund);
        mTvCarveUpNum = (TextView) headerView.findViewById(R.id.tv_carveUp_num);
        mTvInviteTitle = (TextView) headerView.findViewById(R.id.tv_invite_title);
        mTvAddUpInviteNum = (TextView) headerView.findViewById(R.id.tv_addUp_invite_num);
        mTvAddUpReward = (TextView) headerView.findViewById(R.id.tv_addUp_reward);
        mTvInviteCard = (TextView) headerView.findViewById(R.id.tv_invite_card);
        mTvCurrentMyVoucher = (TextView) headerView.findViewById(R.id.tv_current_my_voucher);
        mLlNoData = (LinearLayout) headerView.findViewById(R.id.ll_no_data);
        mTvCountdown = (TextView) headerView.findViewById(R.id.tv_countdown);

        mTvInviteCard.setOnClickListener(this);

        // The adapter starts with no data; the first page arrives through setNewData.
        MyInviteAdapter adapter = new MyInviteAdapter(null);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // 我的邀请点击
        });
        // The pre-increment sends the next page: after page 1, the first load-more asks for page
        // 2. Passing rvMyInvite ties load-more to that list.
        adapter.setOnLoadMoreListener(() -> mPresenter.loadMyInviteData(++mCurrentPage,
                Constant.IS_LOADMORE, mInviteActivityId), rvMyInvite);

        btn_bindInviteCode = (Button) headerView.findViewById(R.id.btn_bindInviteCode);
        layout_invite = (LinearLayout) headerView.findViewById(R.id.layout_invite);
        tv_inviteCode = (TextView) headerView.findViewById(R.id.tv_inviteCode);

        btn_bindInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText et = new EditText(InviteActivity.this);
                new AlertDialog.Builder(InviteActivity.this).setTitle("请输入邀请码")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setView(et)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String input = et.getText().toString();
                                // Only an exactly empty string is rejected with a toast; any other
                                // text, including spaces, is sent to bindInviteCode.
                                if (input.equals("")) {
                                    Toast.makeText(InviteActivity.this, "邀请码不能为空",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    mPresenter.bindInviteCode(input);
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        return adapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's countdown so it does not keep driving mTvCountdown after the
        // screen is destroyed.
        mPresenter.cancelTimer();
    }

    @Override
    public void loadInviteFundSuccess(DividendsRecentInfoResp resp) {
        DividendsRecentInfoResp.DataBean data = resp.getData();
        // Status 0, 1 and 2 each set their own label, colour and border. The countdown is visible
        // only for 1, and any other value leaves the status views untouched.
        switch (data.getStatus()) {
            case 0:
                mTvStatus.setText("未开始");
                mTvCountdown.setVisibility(View.GONE);
                mTvStatus.setTextColor(Color.parseColor("#F2C04C"));
                mTvStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stroke_yellow));
                break;
            case 1:
                mTvCountdown.setVisibility(View.VISIBLE);
                mTvStatus.setText("正在进行");
                mTvStatus.setTextColor(Color.parseColor("#569EF7"));
                mTvStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stroke_blue));
                // Remaining time is the end date minus the server's date, so the device clock is
                // not used. For example, end 1000 and server 400 hand 600 to startTimer, in the
                // server's units.
                long IntervalsTime = data.getEnd_date() - data.getServer_date();
                mPresenter.startTimer(IntervalsTime, mTvCountdown, mInviteActivityId);
                break;
            case 2:
                mTvStatus.setText("已结束");
                mTvCountdown.setVisibility(View.GONE);
                mTvStatus.setTextColor(Color.parseColor("#999999"));
                mTvStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stroke_gray));
                break;
        }
        mTvActivityTime.setText(String.format("活动时间%s - %s",
                DateUtil.customFormat(data.getStart_date()),
                DateUtil.customFormat(data.getEnd_date())));
        mTvInviteTitle.setText(data.getTitle());
        String rewardNoZeroStr = MathUtil.removeEndingZero(data.getReward());
        mTvInviteFund.setText(rewardNoZeroStr
                + " GEM");
        mTvCarveUpNum.setText(data.getTotal_ticket_num() + "个");

        mTvCurrentMyVoucher.setText(data.getOwn_ticket_num() + "个");
    }

    @Override
    public void loadMyInviteDataSuccess_first(MyInviteResp resp, boolean isLastPage) {
        MyInviteResp.DataBean data = resp.getData();
        mTvAddUpInviteNum.setText(data.getTotal_invite() + "人");
        String inviteReward = MathUtil.removeEndingZero(data.getTotal_invite_reward());
        mTvAddUpReward.setText(inviteReward
                + " GEM");

        // Either a null or an empty list shows the empty-state view in the header; setNewData
        // still receives it.
        List<MyInviteResp.DataBean.UserListBean.ListBean> list = data.getUser_list().getList();
        if (list == null || list.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
        }
        mMyInviteAdapter.setNewData(list);
        // The presenter's isLastPage flag decides whether paging stops right after the first page
        // or load-more stays available.
        if (isLastPage) {
            mMyInviteAdapter.loadMoreEnd();
        } else {
            mMyInviteAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMyInviteDataSuccess_more(MyInviteResp resp) {
        // Middle pages are appended and load-more stays enabled; the last-page callback below also
        // appends but then ends paging.
        mMyInviteAdapter.addData(resp.getData().getUser_list().getList());
        mMyInviteAdapter.loadMoreComplete();
    }

    @Override
    public void loadMyInviteDataSuccess_last(MyInviteResp resp) {
        mMyInviteAdapter.addData(resp.getData().getUser_list().getList());
        mMyInviteAdapter.loadMoreEnd();
    }

    @Override
    public void loadError(String msg, int type) {
        toast(msg);
        // isLoading is true only while a load-more is in flight, so other failed requests just
        // show the toast. A failed page rolls the counter back and marks the load-more as failed
        // so it can be retried.
        if (mMyInviteAdapter.isLoading()) {
            mCurrentPage--;
            mMyInviteAdapter.loadMoreFail();
        }
    }


    @Override
    public void loadInviteCode(MyInviteCodeResp resp) {

        // A null or empty code shows the bind button; otherwise the code is shown and the button
        // is hidden.
        if (TextUtils.isEmpty(resp.getData())) {
            layout_invite.setVisibility(View.GONE);
            btn_bindInviteCode.setVisibility(View.VISIBLE);
        } else {
            layout_invite.setVisibility(View.VISIBLE);
            tv_inviteCode.setText(resp.getData());
            btn_bindInviteCode.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindInviteCodeResp(BindInviteCodeResp resp) {
        // The code is fetched again so the header switches from the bind button to the newly bound
        // code.
        mPresenter.loadInviteCode();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_invite_card: // 邀请卡
                startActivity(new Intent(this, InviteCardActivity.class)
                        .putExtra("EXTRA_ID", mInviteActivityId));
                break;

        }
    }

    /**
     * @description: 我的邀请
     */

    private class MyInviteAdapter extends BaseQuickAdapter<MyInviteResp.DataBean.UserListBean.ListBean, BaseViewHolder> {

        private MyInviteAdapter(@Nullable List<MyInviteResp.DataBean.UserListBean.ListBean> data) {
            super(R.layout.app_v2_item_invite, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyInviteResp.DataBean.UserListBean.ListBean item) {
            String dateFormat = "yyyy.MM.dd HH:mm";
            helper.setText(R.id.tv_nickname, item.getNickname());
            helper
                    .setText(R.id.tv_date, "注册时间：" + DateUtil.customFormat(dateFormat, item.getRegist_date()));

            String reward = MathUtil.removeEndingZero(item.getReward());
            // A reward that formats to "0" shows a placeholder label instead of a zero amount.
            if ("0".equals(reward)){
                helper.setText(R.id.tv_reward,"暂未开奖");
            }else{
                helper.setText(R.id.tv_reward,reward);
            }

        }
    }
}
