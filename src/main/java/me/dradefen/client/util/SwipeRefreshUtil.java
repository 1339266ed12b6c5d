/*
 * Gives a SwipeRefreshLayout one shared look (black spinner, large size, white background) and
 * attaches the caller's refresh listener.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;

import me.dradefen.client.R;

/**
 * <p>下拉刷新工具类</p>
 */

public class SwipeRefreshUtil {

    /**
     *  设置刷新进度条颜色、大小和监听
     */

    public static void setSiwpeLayout(SwipeRefreshLayout siwpeLayout, Context context, SwipeRefreshLayout
            .OnRefreshListener listener) {
        // The colour resource is resolved through the application context rather than the passed
        // one.
        Context mContext = context.getApplicationContext();
        siwpeLayout.setColorSchemeColors(mContext.getResources().getColor(R.color.black)); // 状态指示器内圆的颜色
        siwpeLayout.setSize(SwipeRefreshLayout.LARGE);// 状态指示器的大小
        siwpeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);// 状态指示器背景
        siwpeLayout.setOnRefreshListener(listener);
    }

}
