/*
 * Draws filled circles that grow out from the view's centre and fade as they near the edge. While
 * running, mTick reposts itself every FRAME_DELAY ms and calls advance, which updates mRadii, then
 * invalidate, which makes onDraw paint every radius. start and stop flip mIsStarting and add or
 * cancel the task, and the attach and detach callbacks cancel or repost the same task.
 */
package me.dradefen.client.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 水波纹扩散动画：从中心不断向外扩散、逐渐透明的圆环
 */
public class WhewView extends View {

    private static final int MAX_ALPHA = 255;
    /**
     * Frames between new rings; at 16 ms per frame that is about 0.96 s.
     */
    private static final int SPAWN_GAP = 60;
    private static final long FRAME_DELAY = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> mRadii = new ArrayList<>();
    /**
     * Pixels a ring grows per frame. It equals one dp, so rings spread at the same dp speed on
     * every screen density.
     */
    private final float mStep;
    private boolean mIsStarting = false;
    private int mFrame = 0;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // A tick still queued after stop sees the flag and ends the loop instead of reposting.
            if (!mIsStarting) {
                return;
            }
            advance();
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public WhewView(Context context) {
        this(context, null);
    }

    public WhewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#3A7BFF"));
        mStep = getResources().getDisplayMetrics().density;
    }

    private float maxRadius() {
        // Half the smaller side, so rings stay inside the view. This is 0 before the first layout.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private void advance() {
        // Post-increment: frame 0 spawns a ring, so a ring appears on the first tick after start
        // resets mFrame.
        if (mFrame++ % SPAWN_GAP == 0) {
            mRadii.add(0f);
        }
        float max = maxRadius();
        // Walking backwards lets remove(i) run without shifting indices that are still to be
        // visited.
        for (int i = mRadii.size() - 1; i >= 0; i--) {
            float r = mRadii.get(i) + mStep;
            // Before layout max is 0, so every ring, including the one just added, is dropped at
            // once.
            if (r >= max) {
                mRadii.remove(i);
            } else {
                mRadii.set(i, r);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float max = maxRadius();
        if (max <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (Float r : mRadii) {
            // Alpha falls linearly from 153 at the centre to 0 at the edge. For example, r = max/2
            // gives 255*0.6*0.5 = 76.
            mPaint.setAlpha((int) (MAX_ALPHA * 0.6f * (1 - r / max)));
            canvas.drawCircle(cx, cy, r, mPaint);
        }
    }

    public void start() {
        if (mIsStarting) {
            return;
        }
        mIsStarting = true;
        mFrame = 0;
        post(mTick);
    }

    public void stop() {
        mIsStarting = false;
        removeCallbacks(mTick);
        // Clearing and redrawing empties the view at once rather than letting the rings fade out.
        mRadii.clear();
        invalidate();
    }

    public boolean isStarting() {
        return mIsStarting;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIsStarting) {
            // Removing first keeps a single loop if a tick is still queued.
            removeCallbacks(mTick);
            post(mTick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
