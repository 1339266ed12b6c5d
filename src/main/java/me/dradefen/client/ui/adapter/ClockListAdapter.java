/*
 * Binds each ClockInfo alarm to a swipeable list row showing the time as zero-padded HH:mm, a
 * label plus a repeat-day summary, and an on/off switch. Switch toggles and taps on the delete
 * view go to the onSwipeClickListener stored by setListener, along with the row's layout position
 * read when the event happens. setListener must be called before the user touches a row, because
 * both handlers call the listener directly.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.suke.widget.SwitchButton;
import com.zhuoting.health.bean.ClockInfo;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.util.L;

/**
 * Description：闹钟列表adapter
 */
public class ClockListAdapter extends BaseQuickAdapter<ClockInfo,BaseViewHolder> {
    /**
     * One listener shared by every row; it is public and is also assigned through setListener.
     */
    public onSwipeClickListener listener;

    public ClockListAdapter(int layoutResId, @Nullable List<ClockInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInfo item) {
        TextView timingtimeIv = helper.getView(R.id.timingtime);
        TextView timinglalIv = helper.getView(R.id.timinglal);
        SwitchButton switchButton=helper.getView(R.id.swith_button);
        SwipeLayout view=helper.getView(R.id.swipeLayout);
        TextView tvDelete=helper.getView(R.id.tvDelete);

        // Single digits get a leading zero, so hour 7 and minute 5 become "07:05"; values of 10 or
        // more are used unchanged.
        String hourStr = (item.getC_hour()<10)?("0"+item.getC_hour()):(item.getC_hour()+"");
        String minuteStr = (item.getC_min()<10)?("0"+item.getC_min()):(item.getC_min()+"");
        timingtimeIv.setText(hourStr + ":" + minuteStr);

        String flag="";
        // A null or empty flag falls back to the default alarm label; otherwise the flag text is
        // used as the label.
        if(item.getFlag()==null || "".equals(item.getFlag())){
            flag="闹钟";
        }else{
            flag+=item.getFlag();
        }

        String valueArray = item.getValueArray();
        // When valueArray is null or empty, the repeat text view is not written at all during this
        // bind.
        if (!TextUtils.isEmpty(valueArray)) {
            // Only these exact strings get the every-day or workday wording; any other order or
            // spacing goes to the per-day branch.
            if ("1,2,3,4,5,6,7".equals(valueArray)) {
                timinglalIv.setText(flag + " 每天");
            } else if ("1,2,3,4,5".equals(valueArray)) {
                timinglalIv.setText(flag + " 工作日");
            } else {
                // Each comma-separated token from 1 to 7 becomes a weekday name, starting at
                // Monday, followed by a space; other tokens are skipped. For example, "1,3" yields
                // the Monday and Wednesday names.
                String timeSplit[] = valueArray.split(",");
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < timeSplit.length; i++) {
                    switch (timeSplit[i]) {
                        case "1":
                            sb.append("周一 ");
                            break;
                        case "2":
                            sb.append("周二 ");
                            break;
                        case "3":
                            sb.append("周三 ");
                            break;
                        case "4":
                            sb.append("周四 ");
                            break;
                        case "5":
                            sb.append("周五 ");
                            break;
                        case "6":
                            sb.append("周六 ");
                            break;
                        case "7":
                            sb.append("周日 ");
                            break;
                    }
                }

                timinglalIv.setText(flag+" "+sb.toString());
            }
        }

        switchButton.setChecked(item.isT_open());

        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The position is read when the switch changes, not at bind time, so it matches
                // the row's current place in the list.
                listener.onSwitchChecked(helper.getLayoutPosition(),isChecked);
                    if(isChecked){
                        L.i("开启闹钟"+helper.getLayoutPosition());
                    }else{
                        L.i("关闭闹钟"+helper.getLayoutPosition());
                    }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClicked(helper.getLayoutPosition());
                L.i("删除"+helper.getLayoutPosition());
            }
        });
    }

    public void setListener(onSwipeClickListener listener){
        this.listener=listener;
    }

    /**
     * Both callbacks receive the row's layout position, and onSwitchChecked also gets the switch's
     * new checked state.
     */
    public interface onSwipeClickListener{
        void onDeleteClicked(int position);
        void onSwitchChecked(int position,boolean isOpen);
    }
}
