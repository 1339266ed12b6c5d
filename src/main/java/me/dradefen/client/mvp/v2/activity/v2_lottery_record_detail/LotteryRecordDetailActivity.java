/*
 * Shows the details of one prize record passed in through the intent extra "resp". onCreate
 * inflates the layout and binds the annotated views, and only then calls initData. initData
 * formats the record's two epoch-millisecond timestamps. It then shows either the recipient name,
 * address and collection time, or a code row, depending on the prize type.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_record_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.LotteryLogResp;

public class LotteryRecordDetailActivity extends BaseTitleActivity<LotteryRecordDetailPresenter> implements LotteryRecordDetailContract.View {

    @BindView(R.id.tv_sent_time)
    TextView tvSentTime;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_addr)
    TextView tvReceiveAddr;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_epcCode)
    TextView tv_epcCode;
    @BindView(R.id.layout_epcCode)
    LinearLayout layout_epcCode;
    @BindView(R.id.layout_receiveAddress)
    LinearLayout layout_receiveAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_lottery_record_detail);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initData relies on every bound field being set.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("领取详情");
        // A missing extra skips all filling and leaves each view as laid out. The cast expects a
        // ListBean, which is what LotterySignActivity puts under "resp".
        LotteryLogResp.DataBean.ListBean mbean = (LotteryLogResp.DataBean.ListBean) getIntent().getSerializableExtra("resp");
        if (mbean != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // created_on and updated_on are read as milliseconds since the epoch, so a null or
            // non-numeric string throws NumberFormatException here and stops the screen from
            // filling.
            Date sentDate = new Date(Long.parseLong(mbean.getCreated_on()));
            String sentTime = simpleDateFormat.format(sentDate);

            Date collectDate = new Date(Long.parseLong(mbean.getUpdated_on()));
            String collectTime = simpleDateFormat.format(collectDate);

            // A receive_state of "3" replaces the sent time with placeholder text. The state is
            // compared with equals on the getter's result, so it must not be null.
            tvSentTime.setText(mbean.getReceive_state().equals("3") ? "暂无" : sentTime);

            // Prize type 0 uses the address row and hides the code row. Any other type hides the
            // address row and shows the code row only when epc_code is non-empty.
            if (mbean.getPrize_type() == 0) {
                layout_receiveAddress.setVisibility(View.VISIBLE);
                layout_epcCode.setVisibility(View.GONE);

                tvReceiveTime.setText(collectTime);
                tvReceiveName.setText(mbean.getReceive_name());
                tvReceiveAddr.setText(mbean.getReceive_detail_addr());
            } else {
                layout_receiveAddress.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mbean.getEpc_code())) {
                    layout_epcCode.setVisibility(View.VISIBLE);
                    tv_epcCode.setText(mbean.getEpc_code());
                } else {
                    layout_epcCode.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }
}
