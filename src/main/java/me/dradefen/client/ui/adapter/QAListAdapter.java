/*
 * Shows only each question entry's title, in the layout and initial list supplied by the caller.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.QAListResp;

public class QAListAdapter extends BaseQuickAdapter<QAListResp.DataBean, BaseViewHolder> {

    public QAListAdapter(int layoutResId, @Nullable List<QAListResp.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QAListResp.DataBean item) {
        // This is the only field bound, so any other view in the row layout keeps what the layout
        // defines.
        helper.setText(R.id.tv_title, item.getTitle());
    }

}
