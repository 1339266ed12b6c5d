/*
 * Pager adapter with one page per string. Each page is an ImageView created on demand in
 * instantiateItem and loaded through ImageUtil.showRoundedImage. destroyItem removes it when the
 * pager drops the page. The view itself serves as the page key.
 */
package me.dradefen.client.ui.custom.discoverBanner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.util.ImageUtil;

/**
 * banner 图片页：每页一张圆角网络图片
 */
public class ImageAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<String> mData = new ArrayList<>();

    public ImageAdapter(Context context) {
        mContext = context;
    }

    /**
     * The strings are copied into this adapter's own list, and null counts as empty.
     * notifyDataSetChanged tells the pager that the count changed.
     */
    public void setAdapterData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageUtil.showRoundedImage(mContext, imageView, mData.get(position));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
