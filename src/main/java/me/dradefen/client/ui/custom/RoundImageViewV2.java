/*
 * ImageView that center-crops its image and limits drawing to the largest circle that fits the
 * view, centered in it.
 */
package me.dradefen.client.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（头像）：按控件内切圆裁剪显示
 */
public class RoundImageViewV2 extends ImageView {

    private final Path mClipPath = new Path();

    public RoundImageViewV2(Context context) {
        this(context, null);
    }

    public RoundImageViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        // Rebuilt on each size change. For a 100 x 80 view, the circle sits at (50, 40) with
        // radius 40.
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring around the clip confines it to the image drawing.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
