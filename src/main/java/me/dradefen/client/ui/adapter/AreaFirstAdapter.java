/*
 * Shows province names in a first-level list, painting the row at thisPosition with bg_unbind_f5
 * and every other row white. Each time the row at position 0 is bound, its TextView is handed to
 * an optional OnTextViewObtain listener, so the caller can reach that view.
 */
package me.dradefen.client.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.HaimaAreaResp;

public class AreaFirstAdapter extends BaseQuickAdapter<HaimaAreaResp.ListBean, BaseViewHolder> {
    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    /**
     * Highlighted row index; it defaults to 0, so the first row looks selected until
     * setThisPosition changes it, and the new value shows only when rows are rebound.
     */
    private int thisPosition;
    private OnTextViewObtain onTextViewObtain;

    public AreaFirstAdapter(int layoutResId, @Nullable List<HaimaAreaResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaimaAreaResp.ListBean item) {
        helper.setText(R.id.tv_itemArea_first, item.getProvinceName());
        TextView tvFirst = helper.getView(R.id.tv_itemArea_first);
        int position = helper.getPosition();
        if (position == 0) {
            if (onTextViewObtain != null) {
                onTextViewObtain.firstTextView(tvFirst);
            }
        }
        // Both branches set a color so a recycled view never keeps an old highlight.
        if (position == getthisPosition()) {
            tvFirst.setBackgroundColor(mContext.getResources().getColor(R.color.bg_unbind_f5));
        } else {
            tvFirst.setBackgroundColor(Color.WHITE);
        }
    }

    public void setOnTextViewClick(OnTextViewObtain onTextViewClick) {
        this.onTextViewObtain = onTextViewClick;
    }

    public interface OnTextViewObtain {
        void firstTextView(TextView tvFirst);
    }
}
