/*
 * Feeds a ViewPager with one card per popular event. instantiateItem inflates a fresh card,
 * attaches it to the container, fills it through bind and installs a debounced click handler;
 * destroyItem detaches the card again. isViewFromObject matches because the card view itself is
 * the key object returned. A click on an event whose activity type is non-zero opens
 * CommonWebActivity on the event's URL, with the user token and event id appended as query
 * parameters.
 */
package me.dradefen.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.PopularEventResp;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.util.DebouncingOnClickListener;
import me.dradefen.client.util.ImageUtil;
import me.dradefen.client.util.UserUtil;

public class HomeHotPagerAdapter extends PagerAdapter {
    /**
     * Held by reference; getCount, bind and the click handler all read this same list.
     */
    private List<PopularEventResp.DataBean.ListBean> mData;
    private Context mContext;

    public HomeHotPagerAdapter(Context context, List<PopularEventResp.DataBean.ListBean> data) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the same instance, since instantiateItem returns the inflated view as the
        // page key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.app_v2_item_home_hot, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The item is looked up again at click time by the captured position, so it
                // reflects what the list holds at that index then, not when the page was built.
                final PopularEventResp.DataBean.ListBean item = mData.get(position);
                // Activity type 0 does nothing on click; any other value opens the web page, e.g.
                // a go_url of base, token T and id 7 give base?user_token=T&id=7.
                if (item.getActivity_type() != 0) {
                    mContext.startActivity(new Intent(mContext, CommonWebActivity.class)
                            .putExtra("EXTRA_URL", item.getGo_url() + "?" + "user_token" + "=" + UserUtil.getToken() + "&id=" + item.getId())
                            .putExtra("EXTRA_TITLE", item.getTitle()));
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void bind(PopularEventResp.DataBean.ListBean item, View view) {
        ImageView ivBanner = view.findViewById(R.id.ivBanner);
        TextView tvTitle = view.findViewById(R.id.tv_popular_event_title);
        TextView tvTime = view.findViewById(R.id.tv_popular_event_time);
        TextView tvStatus = view.findViewById(R.id.tv_popular_event_status);
        // The views are looked up first, but a null item leaves the freshly inflated card with its
        // layout defaults.
        if (item == null) return;
        ImageUtil.showNotCrop(ivBanner, item.getCover_image_url());
        tvTitle.setText(item.getTitle());
        long startDateL = item.getStart_date();
        long endDateL = item.getEnd_date();
        // The start date always carries the year, so the text reads yyyy.MM.dd~MM.dd within one
        // year and yyyy.MM.dd~yyyy.MM.dd across years.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat dateFormatNoYear = new SimpleDateFormat("MM.dd");

        Date startDate = new Date(startDateL);
        Date endDate = new Date(endDateL);

        String startTimeStr = dateFormat.format(startDate);

        // omit the year of the end date when both dates fall in the same year
        String endTimeStr;
        if (startDate.getYear() == endDate.getYear()) {
            endTimeStr = dateFormatNoYear.format(endDate);
        } else {
            endTimeStr = dateFormat.format(endDate);
        }
        tvTime.setText(String.format("%s~%s", startTimeStr, endTimeStr));
        // Status 0, 1 and 2 give not-started, in-progress and ended labels; any other value leaves
        // the status text from the layout of this fresh card.
        switch (item.getStatus()) {
            case 0: {
                tvStatus.setText("未开始");
                break;
            }
            case 1: {
                tvStatus.setText("正在进行");

                break;
            }
            case 2: {
                tvStatus.setText("已经结束");
                break;
            }
        }
    }
}
