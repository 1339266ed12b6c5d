/*
 * Draws a ring with a progress arc on top. onDraw fits a square ring into the padded area, paints
 * the full background ring, then paints an arc from twelve o'clock clockwise, sized by current
 * over max. setProgressCurrent animates the shown value toward the new target over 600 ms and
 * redraws on each frame. Detaching from the window cancels any running animation.
 */
package me.dradefen.client.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 圆环进度：灰色底环上从顶部顺时针画出当前进度
 */
public class MyCircleProgress extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgressMax = 100;
    private float mProgressCurrent = 0;
    private ValueAnimator mAnimator;

    public MyCircleProgress(Context context) {
        this(context, null);
    }

    public MyCircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both strokes are 8 dp converted with the screen density, for example 24 px at density 3.
        float strokeWidth = 8 * getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(strokeWidth);
        mBgPaint.setColor(Color.parseColor("#E8ECF3"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(strokeWidth);
        // Round caps give the arc rounded ends; the background ring needs none because it is
        // closed.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#3A7BFF"));
    }

    public void setProgressMax(int max) {
        // A zero or negative max becomes 1, so the sweep division in onDraw never divides by zero.
        mProgressMax = max > 0 ? max : 1;
        invalidate();
    }

    public void setProgressCurrent(int current) {
        // Clamps the value into 0..max; for example, 150 with max 100 animates to 100.
        int target = Math.max(0, Math.min(current, mProgressMax));
        if (mAnimator != null) {
            // Cancelling first lets the new animation start from wherever the previous one had
            // reached.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mProgressCurrent, target);
        mAnimator.setDuration(600);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgressCurrent = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mBgPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when the square is no wider than the stroke.
        if (size <= stroke) {
            return;
        }
        // Centres the square in the padded area and insets it by half the stroke so the stroke
        // stays inside. A 200x120 view with no padding and a 16 px stroke gives size 120 and an
        // oval from (48, 8) to (152, 112).
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        mOval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(mOval, 0, 360, false, mBgPaint);
        // -90 degrees is twelve o'clock, so 25 of 100 sweeps 90 degrees and ends at three o'clock.
        float sweep = 360f * mProgressCurrent / mProgressMax;
        if (sweep > 0) {
            canvas.drawArc(mOval, -90, sweep, false, mProgressPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame updates once the view has left the window.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
