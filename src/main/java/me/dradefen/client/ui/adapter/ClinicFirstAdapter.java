/*
 * Shows the top-level department names of the clinic response, painting the row at thisPosition
 * with bg_unbind_f5 and all others white. Each time the row at position 0 is bound, its TextView
 * goes to an optional OnTextViewObtain listener.
 */
package me.dradefen.client.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.HaimaClinicResp;

public class ClinicFirstAdapter extends BaseQuickAdapter<HaimaClinicResp.DepartListBeanX, BaseViewHolder> {
    /**
     * Selected row index, 0 by default; a change through setThisPosition takes effect only when
     * rows are rebound.
     */
    private int thisPosition;
    private OnTextViewObtain onTextViewObtain;

    public ClinicFirstAdapter(int layoutResId, @Nullable List<HaimaClinicResp.DepartListBeanX> data) {
        super(layoutResId, data);
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, HaimaClinicResp.DepartListBeanX item) {
        TextView tvFirst = helper.getView(R.id.tv_itemArea_first);
        tvFirst.setText(item.getTopName());
        int position = helper.getPosition();
        // This fires on every bind of row 0, so the listener can receive the same view, or a
        // recycled one, more than once.
        if (position == 0) {
            if (onTextViewObtain != null) {
                onTextViewObtain.firstTextView(tvFirst);
            }
        }
        if (position == getthisPosition()) {
            tvFirst.setBackgroundColor(mContext.getResources().getColor(R.color.bg_unbind_f5));
        } else {
            tvFirst.setBackgroundColor(Color.WHITE);
        }
    }

    public interface OnTextViewObtain {
        void firstTextView(TextView tvFirst);
    }

    public void setOnTextViewClick(OnTextViewObtain onTextViewClick) {
        this.onTextViewObtain = onTextViewClick;
    }
}
