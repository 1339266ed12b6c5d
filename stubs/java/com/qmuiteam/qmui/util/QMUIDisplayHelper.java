// Stand-in for QMUI's QMUIDisplayHelper: dp to px conversion.
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {

    private QMUIDisplayHelper() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
