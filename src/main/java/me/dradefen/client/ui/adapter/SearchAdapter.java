/*
 * Lists past search keywords. Each row's delete icon is registered for child clicks, and the
 * divider under the last row is hidden. The list given to the constructor is kept so each bind can
 * tell whether it is drawing the last row.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.HistoryDataResp;

public class SearchAdapter extends BaseQuickAdapter<HistoryDataResp.KeyWordListBean, BaseViewHolder> {


    /**
     * This is the constructor's list, read here only for its size.
     */
    private List<HistoryDataResp.KeyWordListBean> date;

    public SearchAdapter(int layoutResId, @Nullable List<HistoryDataResp.KeyWordListBean> data) {
        super(layoutResId, data);
        date = data;


    }


    @Override
    protected void convert(BaseViewHolder helper, HistoryDataResp.KeyWordListBean item) {
        // With three keywords, rows 0 and 1 show the divider and row 2 hides it. Both branches set
        // visibility so recycled views are reset.
        int position = helper.getLayoutPosition();
        if (position == date.size() - 1) {

            helper.setVisible(R.id.view_itemSelect, false);
        } else {
            helper.setVisible(R.id.view_itemSelect, true);
        }


        // A tap on the delete icon reaches the base adapter's item-child-click listener with this
        // row's position.
        helper.setText(R.id.tv_itemSelect_name, item.getSearchComments()).addOnClickListener(R.id.iv_itemSelect_delete);
    }
}
