/*
 * Implements all three ViewPager callbacks as empty bodies, so a subclass overrides only the ones
 * it needs.
 */
package me.dradefen.client.util.other;

import android.support.v4.view.ViewPager;

/**
 * ViewPager 页面切换监听的空实现，按需覆写
 */
public class PageChangeListenerImpl implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
