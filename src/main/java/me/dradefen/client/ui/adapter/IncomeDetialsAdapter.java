/*
 * Shows income history grouped into cards. Each adapter item is a list of entries, and the card
 * header shows the first entry's collected date. Every entry is inflated into a child row appended
 * to the card's container; rows after the first show a divider, and positive amounts get a plus
 * sign.
 */
package me.dradefen.client.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.HistoryIncomeResp;
import me.dradefen.client.util.TimeUtils;

public class IncomeDetialsAdapter extends BaseQuickAdapter<List<HistoryIncomeResp.DataBean>, BaseViewHolder> {
    private LinearLayout cardView;


    private String selectTime = "";
    /**
     * Context used by addParentContains to inflate child rows.
     */
    private Context context;


    public IncomeDetialsAdapter(Context context, int layoutResId, @Nullable List<List<HistoryIncomeResp.DataBean>> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<HistoryIncomeResp.DataBean> item) {
        final LinearLayout llParent = helper.getView(R.id.ll_itemGet_detials);
        // Clears child rows left from the card's previous binding; without this, recycled cards
        // would pile up entries.
        llParent.removeAllViews();


        // Requires a non-empty group, since an empty list makes item.get(0) throw.
        helper.setText(R.id.tv_itemGet_header, TimeUtils.monthDay(item.get(0).getCollectedDate()));

        for (int i = 0; i < item.size(); i++) {
            final HistoryIncomeResp.DataBean profitsBean = item.get(i);
            // Index 0 passes false so the first row hides its divider; e.g. three entries give
            // hidden, shown, shown.
            if (i == 0) {
                addParentContains(profitsBean, false, llParent);
            } else {
                addParentContains(profitsBean, true, llParent);
            }

        }


    }


    /**
     * Inflates a child row with no parent, fills in the name, time and signed amount, sets the
     * divider from equre and appends the row to the given container.
     */
    private void addParentContains(HistoryIncomeResp.DataBean item, boolean equre, LinearLayout cardView) {
        final View inflate = View.inflate(context, R.layout.item_child_detials, null);
        final TextView tvType = inflate.findViewById(R.id.tv_child_type);
        final TextView tvTime = inflate.findViewById(R.id.tv_child_time);
        final TextView tvAidoc = inflate.findViewById(R.id.tv_child_aidoc);
        final View view = inflate.findViewById(R.id.view_child_detials);

        tvType.setText(item.getName());
        tvTime.setText(TimeUtils.monthDayOrTime(item.getCreateTime()));
        try {
            // The parsed number only decides the prefix, and the original string is what is
            // displayed: "12.5" shows as "+12.5", while "0" and "-3" show unchanged. A value that
            // fails to parse is caught and leaves the amount text as inflated.
            final double value = Double.parseDouble(item.getValue());
            if (value > 0) {
                tvAidoc.setText("+" + item.getValue());
            } else {
                tvAidoc.setText(item.getValue());
            }
        } catch (Exception e) {

        }


        if (equre) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        cardView.addView(inflate);
    }
}
