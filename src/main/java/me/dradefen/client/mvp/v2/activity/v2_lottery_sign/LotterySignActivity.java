/*
 * Runs the sign-in lottery screen, where the activity calls presenter methods and the presenter
 * answers through the LotterySignContract.View callbacks. The activity loads the prize list and
 * today's remaining draws, shows the latest records, and asks the server for a draw when the wheel
 * is tapped. A successful draw spins the wheel to the returned slot and then shows a result
 * dialog. A failed draw with draws left offers to spend GEM on one more draw, and a successful
 * purchase starts doLottery again. mAvailableLotteryNum is the shared count: the info response
 * sets it, each successful draw lowers it, and the error path reads it.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import java.util.Collections;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.LotteryInfoResp;
import me.dradefen.client.entity.resp.v2.LotteryLogResp;
import me.dradefen.client.entity.resp.v2.LotteryResp;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;
import me.dradefen.client.mvp.v2.activity.v2_lottery_collection.LotterySaveAddrActivity;
import me.dradefen.client.mvp.v2.activity.v2_lottery_record.LotteryRecordActivity;
import me.dradefen.client.mvp.v2.activity.v2_lottery_record_detail.LotteryRecordDetailActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.ui.adapter.LotteryRecordAdapter;
import me.dradefen.client.ui.custom.MarqueeTextView;
import me.dradefen.client.ui.custom.lottery.LuckDrawView;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.ImageUtil;
import me.dradefen.client.util.TextStyleUtil;

public class LotterySignActivity extends BaseActivity<LotterySignPresenter> implements LotterySignContract.View {

    @BindView(R.id.lotterViewGroup)
    LuckDrawView lotterViewGroup;
    @BindView(R.id.rv_lottery_record)
    RecyclerView rvLotteryRecord;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Kept in a field so onDestroy can release it.
     */
    ImmersionBar mImmersionBar;

    @BindView(R.id.tv_lottery_count)
    TextView tv_lottery_count;
    @BindView(R.id.tvTips)
    MarqueeTextView tvTips;
    private LotteryRecordAdapter mPrizeAdapter;
    private boolean mIsCanLottery = true;
    /**
     * Cost of one extra draw, taken from the info response and shown in the purchase dialog.
     */
    private double mLotteryCost;
    /**
     * Draws left today. getLotteryInfoSuccess sets it, getDoLotterySuccess lowers it by one, and
     * getDoLotteryError checks it to choose between the purchase dialog and a toast.
     */
    private int mAvailableLotteryNum;
    @BindView(R.id.tv_lottery_record)
    TextView tvLotteryRecord;
    @BindView(R.id.tv_lottery_rule)
    TextView tvLotteryRule;
    /**
     * Real-name auth status. It holds "3" until loadAuthSuccess replaces it with the server's
     * value.
     */
    private String mAuthStatus = "3";
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_sign);
        ButterKnife.bind(this);
        initImmersionBar();
        // initData creates the adapter before onStart requests the log, so getLotteryLogSuccess
        // finds mPrizeAdapter already set.
        initData();
        initEvent();
    }

    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // statusBarView sizes the top_view placeholder to the status bar, because fullScreen lets
        // the content draw underneath it.
        mImmersionBar.statusBarView(R.id.top_view)
                .navigationBarEnable(false)
                .fullScreen(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void initData() {
        initAdapter();
        mPresenter.getLotteryInfo();
    }


    private void initEvent() {

        lotterViewGroup.setOnClickListener(new LuckDrawView.OnClickListener() {
            @Override
            public void onClick() {
                // Each tap only asks the server for a draw. The wheel spins once
                // getDoLotterySuccess receives the chosen slot.
                mPresenter.doLottery();
            }
        });
    }

    @Override
    protected String getTitleName() {
        return "签到抽奖";
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads page 1 with 3 records on every start, so changes made in the address form or
        // detail screen show up after returning.
        mPresenter.getLotteryLog(1, 3);
    }

    private void initAdapter() {
        mPrizeAdapter = new LotteryRecordAdapter();
        rvLotteryRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLotteryRecord.setAdapter(mPrizeAdapter);
        mPrizeAdapter.setOnItemClickListener((adapter, view, position) -> {
            LotteryLogResp.DataBean.ListBean item = (LotteryLogResp.DataBean.ListBean) adapter.getItem(position);
            // State "0" opens the address form with both the record and its id. Every other state
            // opens the read-only detail screen. A null state would throw in the string switch.
            switch (item.getReceive_state()) {
                case "0":
                    startActivity(new Intent(LotterySignActivity.this, LotterySaveAddrActivity.class)
                            .putExtra("resp", item).putExtra("EXTRA_PRIZE_ID", item.getId()));
                    break;
                default:
                    startActivity(new Intent(LotterySignActivity.this, LotteryRecordDetailActivity.class)
                            .putExtra("resp", item));
                    break;
            }
        });
    }

    public void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_go_lottery, null);
        TextView tv1 = view.findViewById(R.id.tag_1);
        // mLotteryCost is a double, so a cost of 10 appears as "10.0" in the text.
        tv1.setText("继续抽奖将消耗" + mLotteryCost + "GEM");

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setContentView(view)
                .fullWidth()
                .create();
        dialog.show();
        // Cancel only closes the dialog. Confirm closes it and buys one draw, and
        // buyLotteryNumSuccess then calls doLottery.
        dialog.setOnClickListener(R.id.tv_cancel, v -> {
            dialog.dismiss();
        });

        dialog.setOnClickListener(R.id.tv_go, v -> {
            dialog.dismiss();
            mPresenter.buyLotteryNum();
        });

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            // Releases the ImmersionBar set up in initImmersionBar.
            mImmersionBar.destroy();
        }
    }

    @OnClick({R.id.ivBack, R.id.tv_lottery_rule, R.id.tv_lottery_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_lottery_rule:
                // The rules open as a web page in CommonWebActivity, titled with the same text
                // LotteryRuleActivity uses.
                startActivity(new Intent(LotterySignActivity.this, CommonWebActivity.class)
                        .putExtra("EXTRA_TITLE", "活动规则")
                        .putExtra("EXTRA_URL", "https://www.lottery-app.example/api/h5/draw_rule"));
                break;
            case R.id.tv_lottery_record:
                startActivity(new Intent(LotterySignActivity.this, LotteryRecordActivity.class));
                break;
        }
    }

    /************************************** 获取抽奖说明 ********************************************/

    @Override
    public void getLotteryInfoSuccess(LotteryInfoResp resp) {
        // resp.getData() must be non-null here. Both values are kept for later draws and for the
        // purchase dialog.
        mLotteryCost = resp.getData().getLottery_cost();
        mAvailableLotteryNum = resp.getData().getAvailable_lottery_num();

        tv_lottery_count.setText(TextStyleUtil.spliceSpan("今日剩余抽奖", String.valueOf(mAvailableLotteryNum), "次", 16));
        List<LotteryInfoResp.DataBean.PrizeListBean> prizeList = resp.getData().getPrize_list();
        if (prizeList != null && prizeList.size() > 0) {
            // Sorting uses PrizeListBean's natural ordering, so the wheel's slots follow that
            // order rather than server order. A null or empty list leaves the wheel's prizes
            // unchanged.
            Collections.sort(prizeList);
            lotterViewGroup.setPrizeImgRes(prizeList);
        }

        // A count of 0 or below turns mIsCanLottery off. Any positive count turns it on.
        if (mAvailableLotteryNum > 0) {
            mIsCanLottery = true;
        } else {
            mIsCanLottery = false;
        }

        // The presenter fills the scrolling tips view with the prize messages.
        mPresenter.setMarqueView(tvTips, resp.getData().getPrize_message_list());

    }

    /******************************** 获取抽奖记录 **********************************/
    @Override
    public void getLotteryLogSuccess(LotteryLogResp resp) {
        // Null data leaves the list as it was. A null or empty list hides the records and shows
        // the no-data view.
        if (resp.getData() != null) {
            List<LotteryLogResp.DataBean.ListBean> list = resp.getData().getList();
            if (list != null && list.size() > 0) {
                rvLotteryRecord.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);

                // replaceData swaps in the whole list, so each refresh shows only the latest page.
                mPrizeAdapter.replaceData(list);
            } else {
                rvLotteryRecord.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void buyLotteryNumSuccess() {
        mPresenter.doLottery();
    }

    @Override
    public void buyLotteryNumFailed(String msg) {
        toast(msg);
    }

    @Override
    public void getDoLotterySuccess(LotteryResp resp) {
        // The count is lowered locally rather than reloaded. For example, 2 left becomes 1, and
        // the label updates before the wheel stops.
        mAvailableLotteryNum = mAvailableLotteryNum - 1;
        tv_lottery_count.setText(TextStyleUtil.spliceSpan("今日剩余抽奖", String.valueOf(mAvailableLotteryNum), "次", 16));

        LotteryResp.DataBean data = resp.getData();
        String s;
        String PrizeRecordId = data.getPrize_record_id();
        String type = data.getType();

        boolean z;
        // Type "3" means no prize, and any other type counts as a win with the prize name in the
        // title. A null type throws in this switch.
        switch (type) {
            case "3"://谢谢惠顾
                s = "很遗憾，这次没有中奖";
                z = false;
                break;
            default:
                s = "恭喜你，抽中" + data.getName();
                z = true;
                break;
        }
        // The listener is replaced on every draw, so the dialog uses this draw's captured title,
        // image, record id and type once the wheel stops.
        lotterViewGroup.setOnSelectListener(new LuckDrawView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                showPrizeResultDialog(s, resp.getData().getImage(), z, PrizeRecordId, type
                        , resp.getData().getDescription());
            }
        });

        // location is 1-based while startGame takes a 0-based slot, so location 3 spins to slot 2.
        int localtype = resp.getData().getLocation();
        int position = localtype - 1;
        lotterViewGroup.startGame(position);
    }

    @Override
    public void getDoLotteryError() {
        // The choice rests only on the local count: with draws left the purchase dialog appears,
        // otherwise a toast says today's draws are used up.
        if (mAvailableLotteryNum > 0) {
            showDialog();
        } else {
            toast("抽奖机会用完了，记得明天来哦~");
        }
    }

    /********************************* 获取实名认证状态 ***************************************/
    @Override
    public void loadAuthSuccess(RpAuthStatusResp resp) {
        mAuthStatus = resp.getData().getAuth_status();
    }


    @Override
    public void loadError(String msg) {
        toast(msg);
    }

    /**
     * 展示抽奖结果
     * isWin:是否中奖
     */
    private void showPrizeResultDialog(final String title, String imgUrl, final boolean isWin
            , final String prize_record_id, final String type, String remark) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .fullWidth()
                .setContentView(R.layout.app_v2_dialog_lottery_result)
                .create();

        // Set after create, once the dialog's window exists; 0.8 strongly darkens the screen
        // behind the dialog.
        dialog.getWindow().setDimAmount(0.8F);

        dialog.show();

        dialog.setOnClickListener(R.id.iv_dialog_close, v -> dialog.dismiss());

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvLotteryStatus = dialog.findViewById(R.id.tv_lottery_status);
        ImageView ivPrizePic = dialog.findViewById(R.id.iv_lottery_pic);
        TextView tv_remark = dialog.findViewById(R.id.tv_remark);


        tvTitle.setText(title);

        ImageUtil.show(ivPrizePic, imgUrl);

        if (isWin) {
            // 中奖了
            if (type.equals("0")) {
                tvLotteryStatus.setText("立即领取");
                tvLotteryStatus.setOnClickListener(v -> {
                    dialog.dismiss();
                    startActivity(new Intent(LotterySignActivity.this, LotterySaveAddrActivity.class)
                            .putExtra("EXTRA_PRIZE_ID", prize_record_id));
                    // This refresh runs right after the form starts, so the list may show the
                    // state before saving until onStart refreshes again on return.
                    mPresenter.getLotteryLog(1, 3);
                });
            } else {
                tvLotteryStatus.setText("确定");
                tvLotteryStatus.setOnClickListener(v -> {
                    dialog.dismiss();
                    mPresenter.getLotteryLog(1, 3);
                });
            }
        } else {
            tvLotteryStatus.setText("明天再战");
            // A losing result only closes the dialog, with no log refresh.
            tvLotteryStatus.setOnClickListener(v -> dialog.dismiss());
        }

        // An empty or null remark leaves the layout's own text in place.
        if (!TextUtils.isEmpty(remark)) {
            tv_remark.setText(remark);
        }
        dialog.setOnClickListener(R.id.tv_go_lottery, v -> {
            dialog.dismiss();
            // Starts a new instance of this same screen on top of the current one rather than
            // reusing it.
            startActivity(new Intent(LotterySignActivity.this, LotterySignActivity.class));
        });
    }
}
