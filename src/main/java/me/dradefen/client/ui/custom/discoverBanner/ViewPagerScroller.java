/*
 * Scroller that replaces every requested duration with mScrollDuration. initViewPagerScroll uses
 * reflection to store it in ViewPager's private mScroller field, so all of that pager's page
 * scrolls take the set time.
 */
package me.dradefen.client.ui.custom.discoverBanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 控制 ViewPager 翻页动画时长的 Scroller（替换 ViewPager 内部的 mScroller）
 */
public class ViewPagerScroller extends Scroller {

    /**
     * Milliseconds; 800 unless setScrollDuration changes it.
     */
    private int mScrollDuration = 800;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDuration(int duration) {
        mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // If the field is missing or cannot be set, the stack trace is printed and the pager
            // keeps its own scroller, so the duration has no effect.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
