/*
 * Binds PowerDetailsResp.EnableBean entries to card rows showing name, type, value and a month-day
 * date from TimeUtils.monthDay. An optional card background colour set through setBgColor is
 * applied to each row bound after that call.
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

/**
 * Description：有效币  无效币  解冻币
 */
public class EffectiveAdapter extends BaseQuickAdapter<PowerDetailsResp.EnableBean, BaseViewHolder> {
  /**
   * Holds a colour resource id; 0 means the card keeps its layout background, because convert only
   * sets a colour when this is non-zero.
   */
  private int color = 0;

  public EffectiveAdapter(int layoutResId, @Nullable List<PowerDetailsResp.EnableBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, PowerDetailsResp.EnableBean item) {
    CardView cardView = helper.getView(R.id.rl_itemPower);
    if (color != 0){
      cardView.setCardBackgroundColor(AppApplication.getContext().getResources()
              .getColor(color));
    }
    helper.setText(R.id.tv_itemPower_name, item.getName()).setText(R.id.tv_itemPower_content, item.getType())
            .setText(R.id.tv_itemPower_num, item.getValue())
            .setText(R.id.tv_itemPower_time, TimeUtils.monthDay(item.getDate()));

  }

  /**
   * Takes a resource id, not an ARGB value, since convert resolves it with getColor; rows already
   * on screen change only when they are rebound.
   */
  public void setBgColor(int color){
    this.color = color;
  }
}
