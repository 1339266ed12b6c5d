/*
 * Binds lottery prize records: the name, the creation date as yyyy.MM.dd, the description, and a
 * status label whose text, color and background follow the record's receive state.
 */
package me.dradefen.client.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.LotteryLogResp;

public class LotteryRecordAdapter extends BaseQuickAdapter<LotteryLogResp.DataBean.ListBean,
        BaseViewHolder> {

    public LotteryRecordAdapter() {
        // Uses a fixed row layout and passes no initial list.
        super(R.layout.app_v2_item_lottery_record, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryLogResp.DataBean.ListBean item) {
        helper.setText(R.id.tv_lottery_name, item.getName());
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        // created_on must be a decimal string of epoch milliseconds; anything else makes
        // Long.parseLong throw NumberFormatException.
        final String created_on = item.getCreated_on();
        Date date = new Date(Long.parseLong(created_on));
        String timeFormated = format.format(date);
        helper.setText(R.id.tv_lottery_time, timeFormated);
        helper.setText(R.id.tv_lottery_desc, item.getDescription());
        final TextView tvLotteryStatus = helper.getView(R.id.tv_lottery_status);
        // Every case sets the text, text color and background together, so a recycled label never
        // mixes styles from two states. "0" is a claim button with a filled blue shape and white
        // text, and "1" is expired with a gray outline. "2" claimed and "3" not issued are gray on
        // a transparent background, and "4" sent is blue with an arrow.
        switch (item.getReceive_state()) {
            case "0":
                tvLotteryStatus.setText("领取");
                tvLotteryStatus.setBackgroundResource(R.drawable.shape_blue_radius_4);
                tvLotteryStatus.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "1":
                tvLotteryStatus.setText("已过期");
                tvLotteryStatus.setTextColor(Color.parseColor("#999999"));
                tvLotteryStatus.setBackgroundResource(R.drawable.rectangle_empty_99_4dp);
                break;
            case "2":
                tvLotteryStatus.setText("已领取");
                tvLotteryStatus.setTextColor(Color.parseColor("#999999"));
                tvLotteryStatus.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            case "3":
                tvLotteryStatus.setText("未发放");
                tvLotteryStatus.setTextColor(Color.parseColor("#999999"));
                tvLotteryStatus.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            case "4":
                tvLotteryStatus.setText("已发出 >");
                tvLotteryStatus.setTextColor(Color.parseColor("#569EF7"));
                tvLotteryStatus.setBackgroundColor(Color.parseColor("#00000000"));
                break;

        }
    }
}
