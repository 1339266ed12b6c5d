/*
 * Lists heart-rate readings, one row per HeartInfo, showing its time string and its heart count.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuoting.health.bean.HeartInfo;

import java.util.List;

import me.dradefen.client.R;

public class BraceletHeartAdapter extends BaseQuickAdapter<HeartInfo,BaseViewHolder> {
    public BraceletHeartAdapter(int layoutResId, @Nullable List<HeartInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeartInfo item) {
        // The empty-string prefix turns each value into text, so a null value shows as "null".
        helper.setText(R.id.tvTime,""+item.getTimeStr());
        helper.setText(R.id.tvHeartRate,""+item.getHeartTimes());
    }
}
