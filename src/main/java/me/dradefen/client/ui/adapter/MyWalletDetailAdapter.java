/*
 * Binds wallet transactions: the type text, the creation time as MM.dd HH:mm, and the amount as a
 * signed number, or a mask when amounts are hidden through setStatus.
 */
package me.dradefen.client.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.WalletTradeListResp;
import me.dradefen.client.util.MathUtil;

public class MyWalletDetailAdapter extends BaseQuickAdapter<WalletTradeListResp.DataBean.ListBean,
        BaseViewHolder> {
    /**
     * True shows amounts; false masks them.
     */
    private boolean status = true;

    public MyWalletDetailAdapter() {
        super(R.layout.app_v2_item_wallet_detail2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletTradeListResp.DataBean.ListBean item) {
        helper.setText(R.id.tv_transfer_title, item.getBusiness_type_show());
        SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm");

        // created_on is parsed to a Long, which DateFormat.format accepts as epoch milliseconds.
        String time = format.format(Long.valueOf(item.getCreated_on()));
        helper.setText(R.id.tv_transfer_time, time);

        String num;
        String symbol = "+";
        // A zero outgoing amount marks an incoming entry shown with +. Otherwise the outgoing
        // amount is shown with -, and its own leading minus is removed so the sign is not doubled;
        // e.g. a trimmed value of -0.23 appears as "- 0.23".
        if (status) {
            if (MathUtil.isZero(item.getOut())) {

                symbol = "+";
                String in = item.getIn();

                num = MathUtil.removeEndingZero(in);
            } else {
                symbol = "-";

                String out = item.getOut();
                // -0.2300
                out = MathUtil.removeEndingZero(out);

                if (out.startsWith("-")) {
                    out = out.substring(1, out.length());
                }
                num = out;
            }


        } else {
            // Masked rows keep the default + symbol, showing "+ ******".
            num = "******";
        }
        helper.setText(R.id.tv_transfer_num, symbol + " " + num);

    }

    /**
     * Rows already on screen change only when they are bound again.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }
}
