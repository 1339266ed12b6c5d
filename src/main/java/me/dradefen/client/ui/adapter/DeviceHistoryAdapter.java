/*
 * Shows device history grouped by day. Each DeviceHistoryResp row shows its day, and its container
 * is refilled with one inflated sub-view per entry in its list. The measurement type passed to the
 * constructor decides which entry fields and units fill the two number/unit pairs. A non-empty
 * heart value then overrides the second number for every type.
 */
package me.dradefen.client.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.DeviceHistoryResp;

/**
 * 设备历史的适配器
 */
public class DeviceHistoryAdapter extends BaseQuickAdapter<DeviceHistoryResp, BaseViewHolder> {

    /**
     * Used only to obtain the LayoutInflater for the per-entry sub-views.
     */
    private Context mContext;
    /**
     * Fixed for the adapter's lifetime; a value not matched by the switch leaves both number/unit
     * pairs at their layout defaults, apart from the heart override.
     */
    private int mType;

    public DeviceHistoryAdapter(Context context, int type) {
        super(R.layout.item_device_device_history, null);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceHistoryResp item) {
        // 设置时间
        TextView tvTime = helper.getView(R.id.tvDate);
        tvTime.setText(item.getDay() + "");
        LayoutInflater inflater = LayoutInflater.from(mContext);

        LinearLayout llContainer = helper.getView(R.id.llContainer);
        // Clears sub-views left by an earlier binding of this recycled row; without this, entries
        // would pile up on every rebind.
        llContainer.removeAllViews();
        for (int i = 0; i < item.getList().size(); i++) {
            View view = inflater.inflate(R.layout.layout_item_device_history, null);
            TextView tvNum1 = view.findViewById(R.id.tvNum1);
            TextView tvNum2 = view.findViewById(R.id.tvNum2);
            TextView tvUnit1 = view.findViewById(R.id.tvUnit1);
            TextView tvUnit2 = view.findViewById(R.id.tvUnit2);
            // For example, type 10099 puts the entry's value in the first number with "mmHg" and
            // its heart value in the second number.
            switch (mType) {
                case 10099:// 血压
                    tvNum1.setText((item.getList().get(i).getValue()));
                    tvNum2.setText((item.getList().get(i).getHeart()));
                    tvUnit1.setText(("mmHg"));
                    tvUnit2.setText(R.string.bloodUnit);
                    break;
                case 10102:
                    tvNum1.setText((item.getList().get(i).getValue()));
                    tvUnit1.setText(("kg"));
                    // This type shows a single number/unit pair, so the second pair is hidden;
                    // since the sub-view is freshly inflated, this hiding cannot carry over to
                    // other rows.
                    tvNum2.setVisibility(View.GONE);
                    tvUnit2.setVisibility(View.GONE);
                    break;
                case 10096:
                case 10097:
                    tvNum1.setText((item.getList().get(i).getValue()));
                    tvNum2.setText((item.getList().get(i).getKral()));
                    tvUnit1.setText(R.string.step); // 步
                    tvUnit2.setText(R.string.qianka); // 千卡
                    break;
            }
            // This runs after the switch, so a non-empty heart replaces the second number for any
            // type, including the calorie value of the step types.
            if(!TextUtils.isEmpty(item.getList().get(i).getHeart())){
                tvNum2.setText((item.getList().get(i).getHeart()));
            }
            TextView timeTv = view.findViewById(R.id.tvTime);
            timeTv.setText((item.getList().get(i).getTime()));
            llContainer.addView(view);
        }
    }

    ClickableSpan clickableSpan= new ClickableSpan() {
        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
        }
    };

}
