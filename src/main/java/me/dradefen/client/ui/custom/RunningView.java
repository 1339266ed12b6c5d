/*
 * Draws a 270-degree track arc with a progress arc over it and a small white dot at the progress
 * end. Callers pass start, target and current counts. ratio turns these into a fraction in [0, 1],
 * which is either shown at once or animated from 0 over one second. onDraw maps that fraction to
 * sweep degrees.
 */
package me.dradefen.client.ui.custom;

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
 * 运动页步数圆弧：270° 的底弧上按 (当前 - 起点) / (目标 - 起点) 画出进度，末端画一个圆点
 */
public class RunningView extends View {

    /**
     * Android measures arc angles clockwise from three o'clock. Starting at 135 and sweeping 270
     * therefore ends at 45, which leaves the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Fraction of the track currently drawn, from 0 to 1. It is written by both setters and by the
     * animator.
     */
    private float mRatio = 0;
    private ValueAnimator mAnimator;

    public RunningView(Context context) {
        this(context, null);
    }

    public RunningView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 10 * getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(stroke);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setColor(Color.parseColor("#E8ECF3"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#3A7BFF"));
        mDotPaint.setColor(Color.WHITE);
    }

    /**
     * With start 1000, target 5000 and current 3000, this gives 0.5. Values below start clamp to 0
     * and values above target clamp to 1. A target not above start has no range, so the result is
     * 1 once current passes start and 0 otherwise.
     */
    private static float ratio(int start, int target, int current) {
        if (target <= start) {
            return current > start ? 1f : 0f;
        }
        float r = (float) (current - start) / (target - start);
        return Math.max(0f, Math.min(1f, r));
    }

    /**
     * 从 0 动画到当前进度
     */
    public void setCurrentCount(int startCount, int targetCount, int currentCount) {
        // The animation always starts from 0, not from the previously shown fraction.
        float to = ratio(startCount, targetCount, currentCount);
        if (mAnimator != null) {
            // Cancels a running animation so two animators never write mRatio at once.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, to);
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mRatio = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void setCurrentCountNoAnim(int startCount, int targetCount, int currentCount) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mRatio = ratio(startCount, targetCount, currentCount);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mBgPaint.getStrokeWidth();
        // The stroke is centered on the path, so shrinking the square by one stroke width keeps
        // the thick line inside the view.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE, false, mBgPaint);
        // A ratio of 0.5 gives a 135-degree sweep that ends at 270, straight up.
        float sweep = SWEEP_ANGLE * mRatio;
        if (sweep > 0) {
            canvas.drawArc(mOval, START_ANGLE, sweep, false, mProgressPaint);
            double angle = Math.toRadians(START_ANGLE + sweep);
            // The dot sits on the arc's centerline, at radius size/2 and at the angle where the
            // progress arc ends. Its own radius is a quarter of the stroke width.
            float cx = mOval.centerX() + (float) (size / 2f * Math.cos(angle));
            float cy = mOval.centerY() + (float) (size / 2f * Math.sin(angle));
            canvas.drawCircle(cx, cy, stroke / 4f, mDotPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it does not keep invalidating a detached view.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
