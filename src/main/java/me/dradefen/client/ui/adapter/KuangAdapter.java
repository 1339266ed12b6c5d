/*
 * Binds each history profit entry to a row showing its name, its value text and its collected date
 * formatted by TimeUtils.monthDay.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.KuangResp;
import me.dradefen.client.util.TimeUtils;

/**
 * 资产详情
 */
public class KuangAdapter extends BaseQuickAdapter<KuangResp.HistoryProfitsBean, BaseViewHolder> {
    public KuangAdapter(int layoutResId, @Nullable List<KuangResp.HistoryProfitsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KuangResp.HistoryProfitsBean item) {
        // The value is shown exactly as received, with no sign added.
        helper.setText(R.id.tv_itemDetials_name, item.getName())
                .setText(R.id.tv_itemDetials_aidoc, item.getValue())
                .setText(R.id.tv_itemDetials_time, TimeUtils.monthDay(item.getCollectedDate()));

    }
}
