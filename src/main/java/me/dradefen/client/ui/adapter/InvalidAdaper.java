/*
 * Binds disabled power entries to card rows showing name, type, value and date, and tints every
 * card with the color resource given through setBgColor, if one is set.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.PowerDetailsResp;
import me.dradefen.client.util.TimeUtils;

public class InvalidAdaper extends BaseQuickAdapter<PowerDetailsResp.DisableBean, BaseViewHolder> {


    /**
     * Color resource id; 0 means no tint, so the card keeps its layout background.
     */
    private int color = 0;

    public InvalidAdaper(int layoutResId, @Nullable List<PowerDetailsResp.DisableBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PowerDetailsResp.DisableBean item) {
        final CardView rlItemPower = helper.getView(R.id.rl_itemPower);

        // While the id is 0, no resource lookup happens.
        if (color != 0) {
            rlItemPower.setCardBackgroundColor(AppApplication.getContext().getResources().getColor(color));
        }

        helper
                .setText(R.id.tv_itemPower_name, item.getName())
                .setText(R.id.tv_itemPower_content, item.getType())
                .setText(R.id.tv_itemPower_num, item.getValue())
                .setText(R.id.tv_itemPower_time, TimeUtils.monthDay(item.getDate()));
    }

    /**
     * Affects only rows bound after the call; cards already bound keep their background until they
     * are bound again.
     */
    public void setBgColor(int color) {
        this.color = color;
    }
}
