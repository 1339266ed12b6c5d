/*
 * Adapter for a ListView of news items. getView inflates the item layout once per view and caches
 * its children in a ViewHolder stored as the tag. It then fills the cover, title, date, watch
 * count and forward count from the item at that position. getTime1 turns created_at from
 * "yyyy-MM-dd HH:mm:ss" into date-only text and falls back to the raw string when parsing fails.
 */
package me.dradefen.client.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.DiscoverListResp;
import me.dradefen.client.util.ImageUtil;

/**
 * 资讯 滚动的adapter
 */
public class DiscoverAdapterV2 extends BaseAdapter {


  /**
   * The caller's own list object; getCount reads its size on each call, so changes to it show up
   * after the adapter is told the data changed.
   */
  private List<DiscoverListResp.Data> mDataSet;
  private Context mContext;

  public DiscoverAdapterV2(Context context, List<DiscoverListResp.Data> dataSet) {
    this.mDataSet = dataSet;
    this.mContext = context;
  }

  @Override
  public int getCount() {
    return mDataSet.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns the position boxed as an Integer, not the data item, so callers of getItem receive
    // the index.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    // A null convertView means a fresh view, which is inflated and has its children cached in the
    // tag; a recycled view reuses its holder, so findViewById runs only once per view.
    if (convertView == null) {
      viewHolder = new ViewHolder();
      convertView = View.inflate(mContext, R.layout.app_v2_discover_item_news, null);
      viewHolder.imageView = (ImageView) convertView.findViewById(R.id.id_news_cover);
      viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_news_title);
      viewHolder.tvNewData = (TextView) convertView.findViewById(R.id.tv_news_date);
      viewHolder.tvWatch = (TextView) convertView.findViewById(R.id.tv_news_watch);
      viewHolder.tvForward = (TextView) convertView.findViewById(R.id.tv_news_forward);

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    ImageUtil.show(viewHolder.imageView, mDataSet.get(position).getCover());
    viewHolder.tvTitle.setText(mDataSet.get(position).getTitle());
    viewHolder.tvNewData.setText(getTime1(mDataSet.get(position).getCreated_at()));
    viewHolder.tvWatch.setText("阅读  " + mDataSet.get(position).getWatch_num());
    viewHolder.tvForward.setText(mDataSet.get(position).getForward_num() + "");
    return convertView;
  }

  /**
   * Both arguments are parsed as epoch milliseconds; the result is the start in "yyyy.MM.dd"
   * followed by the end in "~MM.dd", and a non-numeric string throws NumberFormatException.
   */
  private String getTime(String beginTime, String endTime) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    String beginTimeStr = sdf.format(new Date(Long.valueOf(beginTime)));

    SimpleDateFormat sdf2 = new SimpleDateFormat("~MM.dd", Locale.getDefault());
    String endTimeStr = sdf2.format(new Date(Long.valueOf(endTime)));
    return beginTimeStr + endTimeStr;
  }

  /**
   * Any exception while parsing falls through to returning the prefix with the unparsed input, so
   * an unexpected format is shown as it was received.
   */
  private String getTime1(String beginTime) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    Date date;
    try {
      date = dateFormat.parse(beginTime);
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      String beginTimeStr = sdf.format(date);
      return "日期  " + beginTimeStr;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "日期  " + beginTime;
  }

  class ViewHolder {
    ImageView imageView;
    TextView tvTitle;
    TextView tvWatch;
    TextView tvForward;
    TextView tvNewData;
  }

}
