/*
 * Adds a small black label showing the build type, in white text, over the given activity's window
 * by attaching a TextView directly to its decor view.
 */
package me.dradefen.client;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import me.dradefen.client.util.DensityUtil;

public class BuildTypeUtil {
    public static void drawBadge(Activity context) {
        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        TextView textView = new TextView(context);
        textView.setBackgroundColor(Color.BLACK);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(BuildConfig.BUILD_TYPE);
        // The size is given in raw pixels, so the 8 dp value is converted first and the label
        // keeps the same physical size across screen densities.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dp2px(8));
        textView.setTextColor(Color.WHITE);
        decorView.addView(textView);
    }
}
