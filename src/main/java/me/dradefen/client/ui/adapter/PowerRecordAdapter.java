/*
 * Turns each compute-power record into a row with three parts. A label is picked from the record's
 * numeric type, the amount is shown signed with the unit appended, and the valid time is formatted
 * as a date and time. The constructor passes no data, so the list starts empty.
 */
package me.dradefen.client.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.PowerRecordResp;

public class PowerRecordAdapter extends BaseQuickAdapter<PowerRecordResp.DataBean.ListBean, BaseViewHolder> {
    public PowerRecordAdapter() {
        super(R.layout.app_v2_item_power_record, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, PowerRecordResp.DataBean.ListBean item) {

        // A type without a case, for example 3, leaves the label empty.
        String computeName = "";
        switch (item.getCompute_type()) {
            case 0:
                computeName = "算力转换初始值";
                break;
            case 1:
                computeName = "每日步数";
                break;
            case 2:
                computeName = "测量体重";
                break;
            case 8:
                computeName = "绑定设备";
                break;
            case 11:
                computeName = "每日登录";
                break;
            case 12:
                computeName = "任务获得算力";
                break;
            // Case order in a switch does not matter, so 133 sitting between 12 and 13 does not
            // affect 13 mapping to its own label.
            case 133:
                computeName = "商城兑换";
                break;
            case 13:
                computeName = "抽奖获得算力";
                break;
            case 14:
                computeName = "关闭采矿消耗";
                break;
            case 15:
                computeName = "参加挑战奖励";
                break;
            case 16:
                computeName = "睡眠打卡奖励";
                break;
            case 17:
                computeName = "睡眠分享奖励";
                break;

        }


        helper.setText(R.id.tv_power_name, computeName);

        // The amount arrives as text. A value that already holds "-" is shown unchanged, and any
        // other value gets a "+": "5" becomes "+5算力" and "-2" becomes "-2算力".
        if (item.getCompute().contains("-")) {

            helper.setText(R.id.tv_power_num, "" + item.getCompute() + "算力");
        } else {

            helper.setText(R.id.tv_power_num, "+" + item.getCompute() + "算力");
        }

        // The pattern gives a 24-hour time with dots between the date parts, in the device's
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        // The Date constructor reads the value as milliseconds since the epoch. On a device set to
        // UTC, 0 would show as "1970.01.01 00:00:00".
        String date = sdf.format(new Date(item.getValid_time()));

        helper.setText(R.id.tv_power_time, date);
    }


}
