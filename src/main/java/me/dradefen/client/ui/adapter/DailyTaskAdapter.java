/*
 * Binds daily-task entries to rows showing name, description, a "+num" reward and a circular icon.
 * A status button's text, colours, background and click action depend on task_state. State "0"
 * sends the item id to doTask, "1" sends it to collection, and "2" removes the click handler. The
 * callback is a NoviceTaskAdapter.OnTaskListener passed to the constructor, and rows start with no
 * data until the base adapter is given some.
 */
package me.dradefen.client.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.TaskResp;
import me.dradefen.client.util.ImageUtil;

/**
 * 每日任务列表adapter
 */
public class DailyTaskAdapter extends BaseQuickAdapter<TaskResp.DataBean.ListBean, BaseViewHolder> {

    /**
     * Shared by all rows; click handlers read it when tapped, so replacing it through
     * setOnCloctionListener affects rows that are already bound.
     */
    NoviceTaskAdapter.OnTaskListener mListener;

    public DailyTaskAdapter(NoviceTaskAdapter.OnTaskListener listener) {
        // The row layout is fixed, and null is passed as the initial data list.
        super(R.layout.app_v2_item_daily_task, null);
        setOnCloctionListener(listener);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskResp.DataBean.ListBean item) {
        helper.setText(R.id.tv_daily_task_name, item.getName());
        helper.setText(R.id.tv_daily_task_desc, item.getDescription());
        helper.setText(R.id.tv_daily_task_power, "+" + item.getNum());
        TextView tvNoviceStatus = helper.getView(R.id.tv_daily_task_status);

        String statusStr = "";
        // Any state other than "0", "1" or "2" leaves the label empty and keeps whatever colour,
        // background and click handler the recycled view already had.
        switch (item.getTask_state()) {
            case "0":
                statusStr = "去完成";
                tvNoviceStatus.setTextColor(mContext.getResources().getColor(R.color.v2_blue));
                tvNoviceStatus.setBackgroundResource(R.drawable.rectangle_empty_569ef7_3dp);
                tvNoviceStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.doTask(item.getId());
                    }
                });
                break;
            case "1":
                statusStr = "领取";
                tvNoviceStatus.setTextColor(mContext.getResources().getColor(R.color.white));
                tvNoviceStatus.setBackgroundResource(R.drawable.shape_fill_blue_569ef7);
                tvNoviceStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.collection(item.getId());
                    }
                });
                break;
            case "2":
                statusStr = "已领取";
                tvNoviceStatus.setTextColor(mContext.getResources().getColor(R.color.txtGray99));
                tvNoviceStatus.setBackgroundResource(R.drawable.rectangle_empty_99_2dp);
                // Removing the handler stops a recycled view that was bound as state 0 or 1 from
                // still firing a callback.
                tvNoviceStatus.setOnClickListener(null);
                break;
        }
        tvNoviceStatus.setText(statusStr);
        ImageView icon = helper.getView(R.id.iv_daily_task);
        ImageUtil.showCircle(icon, item.getImage());
    }

    public interface OnCollectionListener {
        void collection(int id);

        void doTask(int id);
    }

    public void setOnCloctionListener(NoviceTaskAdapter.OnTaskListener listener) {
        this.mListener = listener;
    }

}
