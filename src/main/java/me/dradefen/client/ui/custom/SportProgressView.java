/*
 * Draws a full translucent ring with a white progress arc starting at twelve o'clock. Centered
 * inside are the current count as a large number and a target caption. setCurrentAndTarget stores
 * the target, then either shows the current count at once or animates it from 0 over one second.
 * The animated value drives both the arc and the number, so they count up together.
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
 * 手环首页步数圆环：中间显示步数和目标，圆环显示完成比例
 */
public class SportProgressView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Target count. A value of 0 or less shows no progress arc.
     */
    private int mTarget = 0;
    /**
     * Count shown right now, fractional while animating. The arc and the number are both derived
     * from it at draw time.
     */
    private float mShownCurrent = 0;
    private ValueAnimator mAnimator;

    public SportProgressView(Context context) {
        this(context, null);
    }

    public SportProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(8 * density);
        mBgPaint.setColor(Color.parseColor("#33FFFFFF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(8 * density);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.WHITE);
        mNumPaint.setColor(Color.WHITE);
        mNumPaint.setTextAlign(Paint.Align.CENTER);
        mNumPaint.setTextSize(32 * scaled);
        mNumPaint.setFakeBoldText(true);
        mTextPaint.setColor(Color.parseColor("#CCFFFFFF"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(13 * scaled);
    }

    public void setCurrentAndTarget(int current, int target) {
        // Without the flag, the new values appear immediately.
        setCurrentAndTarget(current, target, false);
    }

    public void setCurrentAndTarget(int current, int target, boolean anim) {
        mTarget = target;
        if (mAnimator != null) {
            // Any running animation is stopped so it cannot overwrite the new value.
            mAnimator.cancel();
        }
        if (!anim) {
            mShownCurrent = current;
            invalidate();
            return;
        }
        // The animation always starts from 0 rather than from the previously shown count.
        mAnimator = ValueAnimator.ofFloat(0, current);
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mShownCurrent = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mBgPaint.getStrokeWidth();
        // Shrinks by the stroke width because the stroke is centered on the oval and would
        // otherwise be clipped at the edges.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        canvas.drawArc(mOval, 0, 360, false, mBgPaint);
        // With 6000 shown against a target of 8000, the ratio is 0.75, which gives a 270-degree
        // arc. Counts above the target cap at a full ring.
        float ratio = mTarget > 0 ? Math.min(1f, mShownCurrent / mTarget) : 0f;
        if (ratio > 0) {
            canvas.drawArc(mOval, -90, 360 * ratio, false, mProgressPaint);
        }
        float cx = mOval.centerX();
        float cy = mOval.centerY();
        // The baseline sits a third of the text size below center so the digits look vertically
        // centered. The count is truncated to an int for display.
        canvas.drawText(String.valueOf((int) mShownCurrent), cx, cy + mNumPaint.getTextSize() / 3f, mNumPaint);
        // The caption baseline sits 1.8 caption heights below the number's baseline.
        canvas.drawText("目标 " + mTarget + " 步", cx, cy + mNumPaint.getTextSize() / 3f + mTextPaint.getTextSize() * 1.8f, mTextPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it does not keep redrawing a detached view.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
