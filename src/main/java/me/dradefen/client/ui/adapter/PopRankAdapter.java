/*
 * Fills each popup rank row with an entry's name and value, using the layout and initial list
 * supplied by the caller.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.RankPopResp;

public class PopRankAdapter extends BaseQuickAdapter<RankPopResp.ContentBean, BaseViewHolder> {
    public PopRankAdapter(int layoutResId, @Nullable List<RankPopResp.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankPopResp.ContentBean item) {
        // setText returns the holder, so both fields are set in one chained call.
        helper.setText(R.id.tv_itemPop_money, item.getName())
                .setText(R.id.tv_itemPop_time,item.getValue());
    }



}
