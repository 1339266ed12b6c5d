/*
 * Shows the detail of one wallet transaction. On creation it reads the business number, type,
 * amount and direction from the launching Intent and shows the signed amount at once. It then asks
 * the presenter for the details and shows a loading indicator. When getTranDetailSuccess arrives,
 * the business type picks one ViewStub to inflate and fill. Each branch sets typeName and calls
 * setCommonData, which fills the type, status, business number, remark and time rows; since
 * setCommonData is what assigns tvStatus, branches that relabel the status do so after it.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_trade_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.v2.WalletTradeDetailReq;
import me.dradefen.client.entity.req.v2.WalletTradeDetailResp;
import me.dradefen.client.entity.resp.TransactionResp;
import me.dradefen.client.util.MathUtil;

public class TradeDetailActivity extends BaseTitleActivity<TradeDetailPresenter> implements TradeDetailContract.View {
    /**
     * Amount row at the top, filled from Intent extras before any network result arrives.
     */
    @BindView(R.id.tv_hisRecord_Aidoc)
    TextView tvHisRecordAidoc;
    /**
     * Each ViewStub holds the layout for one business type, and only the one matching
     * mBusinessType is inflated.
     */
    @BindView(R.id.vs_recharge)
    ViewStub vsRecharge;
    @BindView(R.id.vs_drawings)
    ViewStub vsDrawings;
    @BindView(R.id.vs_reward)
    ViewStub vsReward;
    @BindView(R.id.vs_deduct_coin)
    ViewStub vsDeductCoin;
    @BindView(R.id.vs_red_packet)
    ViewStub vsRedPacket;
    @BindView(R.id.vs_shopping)
    ViewStub vsShopping;
    @BindView(R.id.vs_mining)
    ViewStub vsMining;
    @BindView(R.id.vs_invitation)
    ViewStub vsInvitation;
    @BindView(R.id.vs_activity)
    ViewStub vsActivity;
    @BindView(R.id.vs_bind_device)
    ViewStub vsBindDevice;
    private TransactionResp.DataBean data;
    private String eth;

    private long id;
    private String mBusinessType;
    private String mBusinessNo;
    /**
     * Assigned in setCommonData from whichever stub layout was inflated; they stay null until
     * then.
     */
    TextView tvType;
    TextView tvStatus;
    TextView tvBusinessNo;
    TextView tvRemark;
    TextView tvTime;
    /**
     * Label for the current business type; each set method assigns it before calling
     * setCommonData, which copies it into the type row.
     */
    String typeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_trade_detial);
        // Binding must happen before initData, which writes to tvHisRecordAidoc.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("交易详情");
        Intent intent = getIntent();
        // business_type must be present, because getTranDetailSuccess switches on it and a Java
        // switch on a null String throws NullPointerException.
        mBusinessNo = intent.getStringExtra("business_no");
        mBusinessType = intent.getStringExtra("business_type");
        String amount = MathUtil.removeEndingZero(intent.getStringExtra("amount"));
        // A missing isIn extra defaults to false, so the amount is then shown as outgoing.
        boolean isIn = intent.getBooleanExtra("isIn", false);

        showAidoc(amount, isIn);
        WalletTradeDetailReq req = new WalletTradeDetailReq(mBusinessType, mBusinessNo);
        mPresenter.getTranDetail(req);

        // getTranDetailSuccess and transactionError both dismiss this indicator.
        showLoading();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Prefixes and colours the amount by direction: for "12.5" with isIn true the row reads
     * "+12.5" in the success colour, otherwise "-12.5" in the wallet_end colour.
     */
    private void showAidoc(String amount, boolean isIn) {
        if (isIn) {
            tvHisRecordAidoc.setText("+" + amount);
            tvHisRecordAidoc.setTextColor(getResources().getColor(R.color.pay_detials_success));
        } else {
            tvHisRecordAidoc.setText("-" + amount);
            tvHisRecordAidoc.setTextColor(getResources().getColor(R.color.wallet_end));
        }
    }


    @Override
    public void transactionSuccess(TransactionResp resp) {
    }

    @Override
    public void transactionError(String msg) {
        dismissLoading();
        toast(msg);
    }


    @Override
    public void getTranDetailSuccess(WalletTradeDetailResp resp) {
        dismissLoading();
        // Type strings must match exactly. A type with no case still dismisses the loading
        // indicator but inflates nothing, leaving only the amount row.
        switch (mBusinessType) {
            case "Recharge":
                setRecharge(resp);
                break;
            case "Drawings":
                setDrawings(resp);
                break;
            case "Reward":
                setReward(resp);
                break;
            case "DeductCoin":
                setDeductCoin(resp);
                break;
            case "RedPacket":
                setRedPacket(resp);
                break;
            case "Shopping":
                setShopping(resp);
                break;
            case "Mining":
                setMining(resp);
                break;
            case "Invitation":
                setInvitation(resp);
                break;
            case "Activity":
                setActivity(resp);
                break;
            case "BindDevice":
                setBindDevice(resp);
                break;

        }

    }

    private void setRecharge(WalletTradeDetailResp resp) {
        WalletTradeDetailResp.DataBean data = resp.getData();
        typeName = "充值";
        // inflate() replaces the stub with its layout, so the findViewById calls after it can only
        // find these views once it has run.
        vsRecharge.inflate();
        setCommonData(resp);
        TextView tvDetailAddr = findViewById(R.id.tv_details_addr);
        tvDetailAddr.setText(resp.getData().getOpposite_address());

        TextView tvRechageBalance = findViewById(R.id.tv_recharge_balance);
        tvRechageBalance.setText(resp.getData().getBalance());

        TextView tv_detials_id = findViewById(R.id.tv_detials_id);
        tv_detials_id.setText(data.getTx_id());
    }

    private void setDrawings(WalletTradeDetailResp resp) {
        typeName = "提取";
        vsDrawings.inflate();
        setCommonData(resp);
        // This local lookup shadows the field. The code is turned into a label here, after
        // setCommonData has written the raw number.
        TextView tvStatus = findViewById(R.id.tv_deitals_status);
        TextView tv_details_addr = findViewById(R.id.tv_details_addr);
        TextView tv_dwawing_balance = findViewById(R.id.tv_dwawing_balance);
        TextView tv_detials_cost = findViewById(R.id.tv_detials_cost);
        TextView tv_detials_id = findViewById(R.id.tv_detials_id);

        WalletTradeDetailResp.DataBean data = resp.getData();


        String status = "";
        // Codes 0 to 3 each get a label; any other code leaves the status blank rather than
        // showing the number.
        switch (data.getStatus()) {
            case 0:
                status = "待审核";
                break;
            case 1:
                status = "已通过";
                break;
            case 2:
                status = "未通过";
                break;
            case 3:
                status = "撤销提币";
                break;
        }
        tvStatus.setText(status);
        tv_details_addr.setText(data.getOpposite_address());
        tv_dwawing_balance.setText(data.getBalance());
        tv_detials_cost.setText(data.getService_charge());
        tv_detials_id.setText(data.getTx_id());

    }

    private void setReward(WalletTradeDetailResp resp) {
        typeName = "奖励";
        vsReward.inflate();
        setCommonData(resp);
    }

    private void setDeductCoin(WalletTradeDetailResp resp) {
        typeName = "扣除";
        vsDeductCoin.inflate();
        setCommonData(resp);



        TextView tv_balance = findViewById(R.id.tv_balance);
        tv_balance.setText("" + resp.getData().getBalance());



    }

    private void setRedPacket(WalletTradeDetailResp resp) {
        vsRedPacket.inflate();
        WalletTradeDetailResp.DataBean data = resp.getData();
        // in_or_out 0 takes the receiving branch, which shows the sender row. Any other value
        // takes the sending branch and shows the fee with GEM appended, so a charge of "0.5" reads
        // "0.5GEM".
        if (data.getIn_or_out() == 0) {
            typeName = "领红包";
            findViewById(R.id.ll_red_fee).setVisibility(View.GONE);
            findViewById(R.id.ll_red_source).setVisibility(View.VISIBLE);
            TextView tv_red_source = findViewById(R.id.tv_red_source);
            tv_red_source.setText(data.getSender_mobile());
        } else {
            typeName = "发红包";
            findViewById(R.id.ll_red_source).setVisibility(View.GONE);
            findViewById(R.id.ll_red_fee).setVisibility(View.VISIBLE);
            TextView tv_red_fee = findViewById(R.id.tv_red_fee);
            tv_red_fee.setText(resp.getData().getService_charge() + "GEM");
        }
        // Must run before the status switch below, because it is what assigns tvStatus from the
        // inflated layout.
        setCommonData(resp);

        // Codes 0, 1 and -1 replace the raw number; any other code keeps the number written by
        // setCommonData.
        switch (data.getStatus()) {
            case 0:
                tvStatus.setText("已完成");
                break;
            case 1:
                tvStatus.setText("领取中");
                break;
            case -1:
                tvStatus.setText("退回");
                break;
        }

        TextView tv_red_type = findViewById(R.id.tv_red_type);
        // Types outside 0 to 2 leave tv_red_type with its layout text.
        switch (data.getType()) {
            case 0:
                tv_red_type.setText("收到的红包");
                break;
            case 1:
                tv_red_type.setText("拼手气红包");
                break;
            case 2:
                tv_red_type.setText("等额红包");
                break;

        }
    }

    private void setShopping(WalletTradeDetailResp resp) {
        WalletTradeDetailResp.DataBean data = resp.getData();
        typeName = "兑换";
        vsShopping.inflate();
        setCommonData(resp);




    }

    private void setMining(WalletTradeDetailResp resp) {
        vsMining.inflate();
        // mining_type indexes this array directly: 0 selects its first entry, and a value at or
        // past its length throws IndexOutOfBoundsException.
        List<String> miningList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.miningArr)));
        TextView detailTypeTv = findViewById(R.id.tv_details_type);
        typeName = "挖矿";
        detailTypeTv.setText(miningList.get(resp.getData().getMining_type()));
        setCommonData(resp);

    }

    private void setInvitation(WalletTradeDetailResp resp) {
        typeName = "邀请奖励";
        vsInvitation.inflate();
        setCommonData(resp);
        String status = "";
        // Only 0 and 2 have labels here; any other status, such as 1, clears the row to an empty
        // string.
        switch (resp.getData().getStatus()) {
            case 0:
                status = "正常";
                break;
            case 2:
                status = "冻结";
                break;
        }
        tvStatus.setText(status);
    }

    private void setActivity(WalletTradeDetailResp resp) {
        typeName = "活动";
        vsActivity.inflate();
        setCommonData(resp);
        TextView tvDetailsType = findViewById(R.id.tv_details_type);
        String activityType = "";
        // Activity types 0 to 2 have labels; any other type shows an empty type row.
        switch (resp.getData().getActivity_type()) {
            case 0:
                activityType = "七日健步走";
                break;
            case 1:
                activityType = "传播大使";
                break;
            case 2:
                activityType = "瓜分邀请基金";
                break;

        }
        tvDetailsType.setText(activityType);
        TextView tvDetailsCost = findViewById(R.id.tv_detials_cost);
        tvDetailsCost.setText(resp.getData().getCharge());
        TextView tvDiscount = findViewById(R.id.tv_discount);
        tvDiscount.setText(resp.getData().getDiscount());

    }

    private void setBindDevice(WalletTradeDetailResp resp) {
        typeName = "绑定设备";
        vsBindDevice.inflate();
        setCommonData(resp);
    }


    /**
     * 部分数据共用
     *
     * @param resp
     */
    private void setCommonData(WalletTradeDetailResp resp) {
        // Each inflated layout needs tv_roll_type, tv_business_no and tv_detials_time, since they
        // are used without a null check. tv_deitals_status may be absent, so tvStatus is checked
        // before use.
        tvType = findViewById(R.id.tv_roll_type);
        tvType.setText(typeName);
        tvStatus = findViewById(R.id.tv_deitals_status);
        if (!TextUtils.isEmpty("" + resp.getData().getStatus())){
            if (tvStatus!=null){
                // Writes the raw numeric status; branches that have a label map overwrite it
                // afterwards.
                tvStatus.setText("" + resp.getData().getStatus());
            }
        }
        tvBusinessNo = findViewById(R.id.tv_business_no);
        tvBusinessNo.setText(mBusinessNo);
        tvRemark = findViewById(R.id.tv_remark);
        // A null or empty remark is shown as "-".
        if (!TextUtils.isEmpty(resp.getData().getRemark()) && tvRemark != null) {
            tvRemark.setText(resp.getData().getRemark());
        } else {
            tvRemark.setText("-");
        }
        tvTime = findViewById(R.id.tv_detials_time);
        long collectedOn = resp.getData().getCollected_on();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A collection time of 0 falls back to the creation time. Either value is passed to Date
        // as epoch milliseconds and formatted in the device's default time zone.
        if (collectedOn == 0) {
            collectedOn = resp.getData().getCreated_on();
        }
        String time = sdf.format(new Date(collectedOn));
        tvTime.setText("" + time);

    }

}
