/*
 * Installs a ViewPagerScroller with a decelerating curve into a ViewPager, so every page change
 * animates for the given number of milliseconds.
 */
package me.dradefen.client.ui.custom.discoverBanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.DecelerateInterpolator;

/**
 * banner 辅助方法
 */
public class CommonUtils {

    /**
     * 设置 ViewPager 翻页动画时长（毫秒）
     */
    public static void controlViewPagerSpeed(Context context, ViewPager viewPager, int duration) {
        ViewPagerScroller scroller = new ViewPagerScroller(context, new DecelerateInterpolator());
        scroller.setScrollDuration(duration);
        scroller.initViewPagerScroll(viewPager);
    }
}
