/*
 * Stacks two bitmaps vertically on a new white ARGB_8888 bitmap. For example, a 100x50 top, an
 * 80x40 bottom and a gap of 10 give a 100x100 result with the bottom drawn at x 10, y 60.
 */
package me.dradefen.client.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * 图片拼接
 */
public class BitmapUtil {

    /**
     * 上下拼接两张图，中间留 gap 像素白色间隔，宽度取两者较大值，各自水平居中
     */
    public static Bitmap combineBitmap(Bitmap top, Bitmap bottom, int gap) {
        // If either bitmap is null the other is returned as it is, with no new bitmap made; if
        // both are null the result is null.
        if (top == null) {
            return bottom;
        }
        if (bottom == null) {
            return top;
        }
        int width = Math.max(top.getWidth(), bottom.getWidth());
        int height = top.getHeight() + gap + bottom.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, (width - top.getWidth()) / 2f, 0, null);
        canvas.drawBitmap(bottom, (width - bottom.getWidth()) / 2f, top.getHeight() + gap, null);
        return result;
    }
}
