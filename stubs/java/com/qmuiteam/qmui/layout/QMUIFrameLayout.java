// Stand-in for QMUI's QMUIFrameLayout: a FrameLayout with rounded corners and an elevation shadow.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class QMUIFrameLayout extends FrameLayout {

    private int radius;
    private float shadowAlpha = 1f;

    public QMUIFrameLayout(Context context) {
        this(context, null);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                outline.setAlpha(shadowAlpha);
            }
        });
    }

    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        this.radius = radius;
        this.shadowAlpha = shadowAlpha;
        setClipToOutline(radius > 0);
        setElevation(shadowElevation);
        invalidateOutline();
    }
}
