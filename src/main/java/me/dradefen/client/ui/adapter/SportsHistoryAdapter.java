/*
 * A plain ListView adapter that shows one day of step history per row: the date, the actual_in
 * value, the step count, and energy and distance derived from the steps through StepUtil. Each
 * getView inflates a fresh row and ignores convertView, so rows share no view state. The list
 * passed in is kept by reference, and its size drives getCount.
 */
package me.dradefen.client.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.RecentStepResp;
import me.dradefen.client.util.StepUtil;

public class SportsHistoryAdapter extends BaseAdapter {

    private List<RecentStepResp.DataBean.ListBean> mDataSet;
    private Context context;

    public SportsHistoryAdapter(Context context, List<RecentStepResp.DataBean.ListBean> dataSet) {
        mDataSet = dataSet;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDataSet.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean, so callers of getItem get an Integer
        // index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so every call inflates item_history anew.
        View view = View.inflate(context, R.layout.item_history, null);

        TextView tvDate = view.findViewById(R.id.tvDate);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        // day_date is handed to SimpleDateFormat as epoch milliseconds and shown as year.month.day
        // with no time part.
        String timeFormat = format.format(Long.valueOf(mDataSet.get(position).getDay_date()));
        tvDate.setText(timeFormat);
        TextView tvAidoc = view.findViewById(R.id.tvAidoc);
        tvAidoc.setText(mDataSet.get(position).getActual_in() + "");
        TextView tvStep = view.findViewById(R.id.tvStep);
        // The step count is read once and feeds both the energy and the distance helpers.
        int steps = mDataSet.get(position).getDay_step();
        tvStep.setText(mDataSet.get(position).getDay_step() + "");
        TextView tvEnergy = view.findViewById(R.id.tvEnergy);
        tvEnergy.setText(StepUtil.getEnengy(context, steps));
        TextView tvDistance = view.findViewById(R.id.tvDistance);
        tvDistance.setText(StepUtil.getDistance(steps));

        return view;
    }

}
