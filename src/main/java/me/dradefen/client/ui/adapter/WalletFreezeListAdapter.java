/*
 * Shows frozen-amount records: the amount with trailing zeros removed, the freeze type as the
 * title, and the creation time. The adapter starts with a null list.
 */
package me.dradefen.client.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.FreezeListResp;
import me.dradefen.client.util.MathUtil;

public class WalletFreezeListAdapter extends BaseQuickAdapter<FreezeListResp.DataBean.ListBean, BaseViewHolder> {
    public WalletFreezeListAdapter() {
        super(R.layout.app_v2_item_wallet_detail2, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, FreezeListResp.DataBean.ListBean item) {
        helper.setText(R.id.tv_transfer_num, MathUtil.removeEndingZero(item.getAmount()));
        helper.setText(R.id.tv_transfer_title, item.getFreeze_type());
        // A new formatter is made on each bind. created_on is read as epoch milliseconds and shown
        // as month.day hour:minute, for example "03.15 09:30", with no year.
        SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm");
        String time = format.format(Long.valueOf(item.getCreated_on()));
        helper.setText(R.id.tv_transfer_time, time);

    }
}
