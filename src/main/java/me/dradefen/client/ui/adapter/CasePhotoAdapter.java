/*
 * Pages through a list of views built elsewhere, adding each one to the pager when it is needed
 * and removing it when the pager drops it.
 */
package me.dradefen.client.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 病历大图翻页：每页一个已创建好的 View；列表删除后刷新会重建全部页面
 */
public class CasePhotoAdapter extends PagerAdapter {

    private final List<View> mViews;

    public CasePhotoAdapter(List<View> views, Context context) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, so it is detached from any previous parent before being
        // added again.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all the pages, so a
        // removed view disappears and the later ones move up.
        return POSITION_NONE;
    }
}
