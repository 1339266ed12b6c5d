/*
 * Renders novice task rows with a name and a reward, and makes each row's status button act
 * according to the task state. A task not yet done sends its id to the listener's doTask, and a
 * finished one sends it to collection. A claimed one has its background and click handler removed.
 * The handlers read mListener when clicked, so a listener later set through setOnCloctionListener
 * replaces the one given to the constructor.
 */
package me.dradefen.client.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.TaskResp;

public class NoviceTaskAdapter extends BaseQuickAdapter<TaskResp.DataBean.ListBean, BaseViewHolder> {


    /**
     * This is the only route from a row's button back to the caller; both click handlers call into
     * it.
     */
    OnTaskListener mListener;

    public NoviceTaskAdapter(OnTaskListener listener) {
        super(R.layout.app_v2_item_novice_task, null);
        setOnCloctionListener(listener);
    }


    @Override
    protected void convert(BaseViewHolder helper, TaskResp.DataBean.ListBean item) {

        helper.setText(R.id.tv_novice_name, item.getName());
        // The unit "算力" is appended to the reward count, so a num of 5 shows as "5算力".
        helper.setText(R.id.tv_novice_power, item.getNum() + "算力");

        TextView tvNoviceStatus = helper.getView(R.id.tv_novice_status);

        // The text starts empty, so state "2" or any value without a case shows no button text.
        String statusStr = "";

//        0:未完成 1:已完成 2:已领取

        switch (item.getTask_state()) {

            case "0":

                statusStr = "去完成";

                tvNoviceStatus.setTextColor(mContext.getResources().getColor(R.color.v2_blue));
                tvNoviceStatus.setBackgroundResource(R.drawable.rectangle_empty_569ef7_3dp);

                // The handler is set again on every bind because a recycled view still holds the
                // previous row's listener. The item it captures is the one bound here.
                tvNoviceStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mListener.doTask(item.getId());

                    }
                });

                break;

            case "1":

                statusStr = "领取";

                // White text on a filled background marks a reward that can be claimed, in
                // contrast to the outlined blue look of case "0".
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

                tvNoviceStatus.setBackgroundResource(0);
                // Clearing the listener stops a recycled view from still firing an earlier row's
                // doTask or collection.
                tvNoviceStatus.setOnClickListener(null);

                break;
        }

        tvNoviceStatus.setText(statusStr);


    }

    public void setOnCloctionListener(OnTaskListener listener) {
        mListener = listener;
    }

    public interface OnTaskListener {

        void doTask(int taskId);

        void collection(int taskId);

    }

}
