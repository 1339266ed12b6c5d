/*
 * Shows the details of one wallet transaction. onCreate reads the record id from the Intent and
 * asks the presenter to load it, and transactionSuccess stores the returned data and picks a
 * layout routine by its numeric type. The same label and value TextViews serve every type: each
 * routine relabels the captions and fills the values, so what a row means depends on which routine
 * ran. Every routine ends with showAidoc, which renders the signed amount.
 */
package me.dradefen.client.mvp.wallet.roll_detials;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.TransactionReq;
import me.dradefen.client.entity.resp.TransactionResp;
import me.dradefen.client.util.TimeUtils;

public class RollDetialsActivity extends BaseTitleActivity<RollDetialsPresenter> implements RollDetialsContract.View {

    @BindView(R.id.tv_roll_type)
    TextView tvRollType;
    @BindView(R.id.tv_roll_id)
    TextView tvRollId;
    @BindView(R.id.tv_deitals_status)
    TextView tvDeitalsStatus;
    @BindView(R.id.tv_detials_1)
    TextView tvDetials1;
    @BindView(R.id.tv_detials_id)
    TextView tvDetialsId;
    @BindView(R.id.tv_detials_time)
    TextView tvDetialsTime;
    @BindView(R.id.tv_detials_cost)
    TextView tvDetialsCost;
    @BindView(R.id.tv_details_addr)
    TextView tvDetailsAddr;
    @BindView(R.id.tv_hisRecord_Aidoc)
    TextView tvHisRecordAidoc;
    @BindView(R.id.tv_roll_typeName)
    TextView tvRollTypeName;
    @BindView(R.id.ll_roll_all)
    LinearLayout llRollAll;
    @BindView(R.id.tv_roll_timeName)
    TextView tvRollTimeName;
    @BindView(R.id.llDetailCose)
    LinearLayout llDetailCose;
    @BindView(R.id.tv_roll_addrName)
    TextView tvRollAddrName;
    @BindView(R.id.tv_roll_statusName)
    TextView tvRollStatusName;
    @BindView(R.id.tv_roll_coseNameid)
    TextView tvRollCoseNameid;

    private long id;
    private String eth;
    private String status;
    /**
     * Assigned only in transactionSuccess; every layout routine reads it, so they must run after
     * that assignment.
     */
    private TransactionResp.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_roll_detials);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("提币详情");
        // Falls back to 0 when the extra is missing, and that value is sent as the request id.
        id = getIntent().getLongExtra("id", 0);

        mPresenter.transaction(new TransactionReq(id));
        showLoading();


    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    // 充币、提币
    private void chargeMoney() {
        // The switch sends types 25, 26, 31, 4 and 32 here, but only 31 and 32 change the title;
        // the others keep the title set in initData. Type 31 also hides the fee row.
        int type = data.getType();
        if (31 == type) {
            setTitle("充币详情");
            llDetailCose.setVisibility(View.GONE);
        } else if (32 == type) {
            setTitle("提币详情");
        }

        tvRollType.setText(data.getTypeName());
        tvDetailsAddr.setText(TextUtils.isEmpty(data.getAddress()) ? "未知" : data.getAddress());
        tvDetialsId.setText(TextUtils.isEmpty(data.getTxId()) ? "未知" : data.getTxId());
        tvRollTimeName.setText("交易时间：");
        tvDetialsTime.setText(data.getTakeTime() == null ? "未知" : TimeUtils.date2String(new Date(data.getTakeTime())));
        // Status 0 lets the trading-status string decide the text; any other status shows the
        // frozen label.
        int status = data.getStatus();

        if (status == 0) {
            String reviewStatus = data.getTradingStatus();

            // Values 1 to 4 map to processing, completed, failed and refunded. Completed uses the
            // success color, and failed and refunded use wallet_end. Any other non-empty value
            // leaves the status text as it was.
            if (TextUtils.isEmpty(reviewStatus)) {
                tvDeitalsStatus.setText("未知");
            } else if ("1".equals(reviewStatus)) {
                tvDeitalsStatus.setText("处理中");
            } else if ("2".equals(reviewStatus)) {
                tvDeitalsStatus.setText("已完成");
                tvDeitalsStatus.setTextColor(getResources().getColor(R.color.pay_detials_success));
            } else if ("3".equals(reviewStatus)) {
                tvDeitalsStatus.setText("失败");
                tvDeitalsStatus.setTextColor(getResources().getColor(R.color.wallet_end));
            } else if ("4".equals(reviewStatus)) {
                tvDeitalsStatus.setText("退款");
                tvDeitalsStatus.setTextColor(getResources().getColor(R.color.wallet_end));
            }

        } else {
            tvDeitalsStatus.setText("冻结");
        }


        tvDetialsTime.setText(data.getTakeTime() == null ? "未知" : TimeUtils.date2String(new Date(data.getTakeTime())));
        tvDetialsCost.setText(TextUtils.isEmpty(data.getCharge()) ? "未知" : data.getCharge());
        showAidoc();
    }


    // 领取红包
    private void redPakage() {
        // Receiving a red packet: the address row holds the packet type, the status row its source
        // and the cost row the receive time. tvRollId captions tvDetialsId as a status.
        setTitle("红包详情");

        tvRollType.setText("领红包");
        tvRollAddrName.setText("红包类型：");

        tvRollStatusName.setText("红包来源：");
        tvRollCoseNameid.setText("领取时间：");

        tvRollType.setText(data.getTypeName());
        tvRollId.setText("状态");
        // showRedStatus replaces this type name when redPackageType is empty, 1 or 2; any other
        // value keeps it.
        tvDetailsAddr.setText(data.getTypeName());
        tvDeitalsStatus.setText(TextUtils.isEmpty(data.getRedPackageFrom()) ? "未知" : data.getRedPackageFrom());
        tvDetialsCost.setText(data.getTakeTime() == null ? "未知" : TimeUtils.date2String(new Date(data.getTakeTime())));

        int status = data.getStatus();
        // A status other than 0 or 1 leaves tvDetialsId untouched.
        if (status == 0) {
            tvDetialsId.setText("正常");
        } else if (1 == status) {
            tvDetialsId.setText("冻结");
        }
        showRedStatus();
        showAidoc();
    }

    // 共用红包类型
    private void showRedStatus() {
        // Writes the packet type into the address row: empty gives unknown, 1 gives the lucky-draw
        // packet and 2 the equal-amount packet. Any other value keeps whatever the caller set.
        String redPackageType = data.getRedPackageType();
        if (TextUtils.isEmpty(redPackageType)) {
            tvDetailsAddr.setText("未知");
        } else if ("1".equals(redPackageType)) {
            tvDetailsAddr.setText("拼手气红包");
        } else if ("2".equals(redPackageType)) {
            tvDetailsAddr.setText("普通等额红包");
        }
    }

    // 发送红包
    private void redPakage1() {
        // Sending a red packet: the status row carries the fee and the cost row the send time,
        // while the id row and its caption are blanked.
        setTitle("红包详情");
        tvRollAddrName.setText("红包类型：");
        tvRollStatusName.setText("手续费：");
        tvRollCoseNameid.setText("发送时间：");

        tvRollType.setText(data.getTypeName());
        tvRollId.setText("");
        tvDeitalsStatus.setText(TextUtils.isEmpty(data.getCharge()) ? "未知" : data.getCharge());
        tvDetialsCost.setText(data.getSendTime() == null ? "未知" : TimeUtils.date2String(new Date(data.getSendTime())));
        tvDetialsId.setText("");

        showRedStatus();
        showAidoc();
    }

    // 共用
    private void showAidoc() {
        // Prefixes the amount with mark, so a mark of "+" and an aidoc of 10 give "+10" in the
        // success color. "-" gives the wallet_end color, and any other mark leaves the color
        // unchanged.
        String mark = data.getMark();
        tvHisRecordAidoc.setText(mark + data.getAidoc());
        if ("+".equals(mark)) {
            tvHisRecordAidoc.setTextColor(getResources().getColor(R.color.pay_detials_success));
        } else if ("-".equals(mark)) {
            tvHisRecordAidoc.setTextColor(getResources().getColor(R.color.wallet_end));
        }

    }

    // 红包退回
    private void redPakage2() {
        // Returned red packet: the status row shows the send time and the cost row the return
        // time, each falling back to unknown when null.
        setTitle("红包详情");
        tvRollAddrName.setText("红包类型：");
        tvRollStatusName.setText("发送时间：");
        tvRollCoseNameid.setText("退回时间：");

        tvRollType.setText(data.getTypeName());
        tvRollId.setText("");
        tvDeitalsStatus.setText(data.getSendTime() == null ? "未知" : TimeUtils.date2String(new Date(data.getSendTime())));
        tvDetialsCost.setText(data.getReturnTime() == null ? "未知" : TimeUtils.date2String(new Date(data.getReturnTime())));
        tvDetialsId.setText("");
        showRedStatus();
        showAidoc();
    }

    // 邀请奖励
    private void invite() {
        // Invitation reward: the address row holds the invitee, the status row the take time, and
        // the cost row normal or frozen by status. tvRollType shows a fixed label rather than the
        // type name.
        setTitle("邀请奖励详情");


        tvRollType.setText("邀请奖励");
        tvRollAddrName.setText("被邀请人 ：");
        tvRollStatusName.setText("获取时间：");
        tvRollCoseNameid.setText("状态：");


        tvDetailsAddr.setText(TextUtils.isEmpty(data.getInviter()) ? "未知" : data.getInviter());
        tvDeitalsStatus.setText(data.getTakeTime() == null ? "未知" : TimeUtils.date2String(new Date(data.getTakeTime())));
        int status = data.getStatus();
        if (status == 0) {
            tvDetialsCost.setText("正常");
        } else if (1 == status) {
            tvDetialsCost.setText("冻结");
        }
        showAidoc();
    }

    // 其他类型的通用详情
    private void detials() {
        // Fallback for unlisted types: only the address row is used, holding the take time. The id
        // and cost values are made invisible and the other captions emptied.
        setTitle("详情");
        tvRollType.setText(data.getTypeName());
        tvRollAddrName.setText("时间: ");
        tvDetailsAddr.setText(data.getTakeTime() == null ? "未知" : TimeUtils.date2String(new Date(data.getTakeTime())));
        tvDetialsCost.setVisibility(View.INVISIBLE);
        tvDetialsId.setVisibility(View.INVISIBLE);
        tvRollId.setVisibility(View.INVISIBLE);
        tvRollStatusName.setText("");
        tvRollCoseNameid.setText("");

        showAidoc();
    }


    @Override
    public void transactionSuccess(TransactionResp resp) {
        dismissLoading();
        llRollAll.setVisibility(View.VISIBLE);
        data = resp.getData();
        int type = data.getType();
        // Cases 25, 26, 31 and 4 have no break and fall through to 32, so all five use
        // chargeMoney; any type not listed uses detials.
        switch (type) {
            case 29:
                // 发送红包
                redPakage1();
                break;
            case 24:
                // 红包退回
                redPakage2();
                break;
            case 30:
                // 领取红包
                redPakage();
                break;
            case 2:
                // 邀请奖励
                invite();
                break;
            case 25:
                // 邀请所得
            case 26:
                // 红包转入
            case 31:
                // 充币
            case 4:
            case 32:
                // 提币
                chargeMoney();
                break;

            default:
                detials();
                break;
        }
    }

    @Override
    public void transactionError(String msg) {
        // On failure only a toast is shown; llRollAll is not made visible and data is not
        // assigned.
        dismissLoading();
        toast(msg);
    }
}
