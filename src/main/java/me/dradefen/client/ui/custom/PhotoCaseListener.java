/*
 * No-op ViewPager page-change listener, so subclasses override only the callbacks they need. Every
 * method here is empty.
 */
package me.dradefen.client.ui.custom;

import android.support.v4.view.ViewPager;

/**
 * 病历图片翻页监听，按需覆写
 */
public class PhotoCaseListener implements ViewPager.OnPageChangeListener {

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
