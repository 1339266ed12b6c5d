/*
 * Feeds a fixed list of image views to a pager, adding a page's view when it is shown and removing
 * it when it is dropped.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 引导页：每页一张图片
 */
public class MyPagerAdapter extends PagerAdapter {

    private final List<ImageView> mImages;

    public MyPagerAdapter(List<ImageView> images) {
        mImages = images;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mImages == null ? 0 : mImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = mImages.get(position);
        // A view that is already attached elsewhere is detached first, because adding a child that
        // has a parent throws.
        if (imageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    /**
     * getItemPosition is not overridden, so after notifyDataSetChanged the existing pages keep
     * their positions and are not rebuilt.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
