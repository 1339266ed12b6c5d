/*
 * Thin progress bar that fills from the left in proportion to a 0–100 value. Page progress can be
 * pushed directly, but such updates are ignored while the finishing animation runs. setCurProgress
 * animates from the shown value to 100 over the given time, resets to 0, and calls the listener
 * only if the run was not cancelled.
 */
package me.dradefen.client.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 网页加载进度条：setNormalProgress 直接显示进度，setCurProgress 在给定时间内走完到 100 后回调
 */
public class WebProgressBarView extends View {

    public interface OnEndListener {
        void onEnd();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress = 0;
    private ValueAnimator mAnimator;

    public WebProgressBarView(Context context) {
        this(context, null);
    }

    public WebProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#3A7BFF"));
    }

    public void setNormalProgress(int progress) {
        // Ignores direct updates while the finishing animation runs, so they cannot pull the bar
        // back.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        // Clamps to 0–100, so 150 shows as full and -5 as empty.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCurProgress(long duration, final OnEndListener listener) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Continues from whatever is shown, so a bar at 40 runs from 40 to 100.
        mAnimator = ValueAnimator.ofFloat(mProgress, 100f);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // The animator calls onAnimationEnd after a cancel too, so this flag keeps the
            // listener from firing for a cancelled run. Each call gets its own adapter and flag.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets the value for the next load once the run ends, whether it finished or was
                // cancelled.
                mProgress = 0;
                if (!mCanceled && listener != null) {
                    listener.onEnd();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar width is proportional to progress: at 40 on a 1080 px view, the bar is 432 px
        // wide.
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach also suppresses onEnd through the flag.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
