/*
 * Renders grouped profit history. Each adapter item is a list of entries shown as one card, whose
 * header is the first entry's collected date. The card's container gets one inflated child row per
 * entry, with a plus sign added to positive amounts.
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
import me.dradefen.client.entity.resp.KuangResp;
import me.dradefen.client.util.TimeUtils;

/**
 * 资产详情
 */
public class KuangIncomeAdapter extends BaseQuickAdapter<List<KuangResp.HistoryProfitsBean>, BaseViewHolder> {
    private LinearLayout cardView;


    private String selectTime = "";
    /**
     * Context used by addParentContains to inflate child rows.
     */
    private Context context;


    public KuangIncomeAdapter(Context context, int layoutResId, @Nullable List<List<KuangResp.HistoryProfitsBean>> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<KuangResp.HistoryProfitsBean> item) {
        final LinearLayout llParent = helper.getView(R.id.ll_itemKuang_parent);
        // Removing old children first keeps a recycled card from showing the previous group's
        // rows.
        llParent.removeAllViews();


        // The group must be non-empty, since the header reads item.get(0).
        helper.setText(R.id.tv_itemGet_header, TimeUtils.monthDay(item.get(0).getCollectedDate()));

        for (final KuangResp.HistoryProfitsBean profitsBean : item) {
            addParentContains(profitsBean, llParent);
        }


    }


    private void addParentContains(KuangResp.HistoryProfitsBean item, LinearLayout cardView) {
        // Each child is inflated with no parent and is attached only by the addView call at the
        // end.
        final View inflate = View.inflate(context, R.layout.item_kuang_child, null);
        final TextView tvType = inflate.findViewById(R.id.tv_child_type);
        final TextView tvTime = inflate.findViewById(R.id.tv_child_time);
        final TextView tvAidoc = inflate.findViewById(R.id.tv_child_aidoc);

        tvType.setText(item.getName());
        tvTime.setText(TimeUtils.monthDayOrTime(item.getCreateTime()));
        try {
            // The parsed number only picks the prefix: "5" shows as "+5", and "-2" stays "-2".
            // Unparseable or null values are caught and leave the amount text as inflated.
            final double value = Double.parseDouble(item.getValue());
            if (value > 0) {
                tvAidoc.setText("+" + item.getValue());
            } else {
                tvAidoc.setText(item.getValue());
            }
        } catch (Exception e) {

        }
        cardView.addView(inflate);
    }
}
