/*
 * Shows a list of named options with a check mark: the blue check when the bean's isSel is true,
 * the unselected icon otherwise. Selection lives in the beans, so a toggle shows only after a
 * refresh.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.bean.BraceletRepeatSelBean;

public class BraceletRepeatAdapter  extends BaseQuickAdapter<BraceletRepeatSelBean, BaseViewHolder> {

    public BraceletRepeatAdapter(int layoutResId, @Nullable List<BraceletRepeatSelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BraceletRepeatSelBean item) {
        helper.setText(R.id.itemtitle, item.getName());
        ImageView dagou = helper.getView(R.id.dagou);
        // Both branches set an image so recycled rows don't keep a stale check.
        if(item.isSel()){
            dagou.setImageResource(R.drawable.icon_correct_blue);
        }else{
            dagou.setImageResource(R.drawable.icon_correct_n);
        }
    }
}
