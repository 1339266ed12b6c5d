/*
 * Single-line TextView whose marquee scrolls forever without real focus: it reports itself as
 * focused and swallows the focus losses that would stop the scroll.
 */
package me.dradefen.client.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行跑马灯文字，无需获得焦点即一直滚动
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 repeats the marquee indefinitely.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        // Selection, together with the focus overrides below, keeps TextView running the marquee.
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only focus gains are passed on, because a loss would make TextView stop the marquee.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // The same rule applies to window focus: losing it is ignored so the text keeps moving.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
