/*
 * Binds step history entries into rows showing date, value, kral and time, each turned into text
 * by string concatenation. An object field that is null would show as the text null. The adapter
 * starts with a null list.
 */
package me.dradefen.client.ui.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.StepHistoryResp;

public class StepsHistoryAdapter extends BaseQuickAdapter<StepHistoryResp, BaseViewHolder> {

    public StepsHistoryAdapter() {
        super(R.layout.item_device_steps_history, null);
    }

    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
        }
    };

    @Override
    protected void convert(BaseViewHolder helper, StepHistoryResp item) {

        TextView tvDate = helper.getView(R.id.tvDate);
        // Prefixing "" turns whatever type getDate returns into its string form. The same trick is
        // used for the other three fields.
        tvDate.setText("" + item.getDate());
        TextView tvNum1 = helper.getView(R.id.tvNum1);
        tvNum1.setText(item.getValue() + "");
        TextView tvNum2 = helper.getView(R.id.tvNum2);
        // The kral value goes to the second number column, beside value in the first.
        tvNum2.setText(item.getKral() + "");
        TextView tvTime = helper.getView(R.id.tvTime);
        tvTime.setText("" + item.getTime());
    }

}
