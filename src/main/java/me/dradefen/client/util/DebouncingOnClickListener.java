/*
 * enabled is static, so a click on any view using this class blocks every other view using it
 * until the posted runnable runs on that view's message queue.
 */
package me.dradefen.client.util;

import android.view.View;

/**
 * 防抖点击：一次点击处理完（下一帧）之前的重复点击被忽略
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {

    private static boolean enabled = true;

    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
