/*
 * Binds wallet detail entries to rows showing the description, the time formatted by
 * TimeUtils.date2String, and the mark followed by the money. The divider view is hidden on the row
 * whose layout position equals the last index of the list.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.WalletData;
import me.dradefen.client.util.TimeUtils;

public class FrezenAdapter extends BaseQuickAdapter<WalletData.DetailListBean.ListBean,BaseViewHolder> {
    /**
     * The same list reference handed to the base adapter; it is used only to find the last index.
     */
    private List<WalletData.DetailListBean.ListBean> data;
    public FrezenAdapter(int layoutResId, @Nullable List<WalletData.DetailListBean.ListBean> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletData.DetailListBean.ListBean item) {
        helper.setText(R.id.tv_itemFrezen_name,item.getDescription()).
                setText(R.id.tv_itemFrezen_time, TimeUtils.date2String(new Date(item.getTime()))).
                setText(R.id.tv_itemFrezen_aidoc,item.getMark()+item.getMoney());
        int position = helper.getLayoutPosition();
        // For example, with 4 items, position 3 hides the divider; the else branch shows it again,
        // because a recycled row may have hidden it earlier.
        if (position==data.size()-1){
            helper.setVisible(R.id.view_itemFrezen,false);
        }else {
            helper.setVisible(R.id.view_itemFrezen,true);
        }
    }
}
