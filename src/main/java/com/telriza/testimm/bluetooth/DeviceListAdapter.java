/*
 * Adapts a list of BLE scan results to a ListView, building each row in code as two text lines:
 * the device name in 16sp black, then the address and signal strength in 13sp grey. setDataList
 * replaces the whole content and refreshes the list, and rows are recycled through a ViewHolder
 * kept in the row's tag.
 */
package com.telriza.testimm.bluetooth;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.inuker.bluetooth.library.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanned devices of BlueToothActivity, one row each: name, then MAC and signal strength.
 */
public class DeviceListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * The adapter keeps its own list: setDataList copies the caller's elements, so later changes
     * to the caller's list show only after another setDataList call.
     */
    private final List<SearchResult> mDataList = new ArrayList<>();

    public DeviceListAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<SearchResult> datas) {
        mDataList.clear();
        // A null list simply empties the adapter.
        if (datas != null) {
            mDataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public SearchResult getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id can point at a different device after setDataList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is built only when there is none to recycle; a recycled row carries its holder in
        // its tag, so its text views need no lookup.
        if (convertView == null) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = dp(12);
            row.setPadding(padding, padding, padding, padding);
            holder = new ViewHolder();
            holder.name = new TextView(mContext);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.name.setTextColor(Color.BLACK);
            holder.mac = new TextView(mContext);
            holder.mac.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            holder.mac.setTextColor(Color.GRAY);
            row.addView(holder.name);
            row.addView(holder.mac);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchResult result = getItem(position);
        holder.name.setText(result.getName());
        // Address, two spaces, then the RSSI, e.g. an RSSI of -67 ends the line with "-67 dBm".
        holder.mac.setText(String.format("%s  %d dBm", result.getAddress(), result.rssi));
        return convertView;
    }

    /**
     * Converts dp to pixels for this screen and truncates: 12 dp at density 2.0 gives 24 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    private static class ViewHolder {
        TextView name;
        TextView mac;
    }
}
