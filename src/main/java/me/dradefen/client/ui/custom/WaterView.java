/*
 * Container that shows up to seven tappable bubbles at fixed relative positions, each with a value
 * and a type label, bobbing up and down. setWaters replaces all bubbles, taking only as many items
 * as there are slots. Each bubble's slot index is stored as its tag and read back in onLayout. A
 * tap forwards the bubble and its data to the listener. handleRemoveView, given a bubble, stops
 * its bobbing and flies it to the top center while fading it, then removes it when the animation
 * ends.
 */
package me.dradefen.client.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dradefen.client.entity.bean.Water;

/**
 * 可收取的收益气泡（最多 7 个）：每个气泡显示数值和类型并上下浮动，点击时回调，收取后飞向顶部消失
 */
public class WaterView extends FrameLayout {

    /**
     * Called for each tap on an enabled bubble, with the bubble view and its data.
     */
    public interface WaterDataListener {
        /**
         * 点击了气泡 view，对应数据 water
         */
        boolean getWaterDate(View view, Water water);
    }

    /**
     * 气泡中心在控件中的相对位置（x, y）
     */
    private static final float[][] SLOTS = {
            {0.18f, 0.30f}, {0.40f, 0.18f}, {0.62f, 0.22f}, {0.84f, 0.34f},
            {0.26f, 0.68f}, {0.55f, 0.58f}, {0.80f, 0.72f}
    };

    /**
     * Bubbles currently managed. A bubble stays listed during its fly-out animation until that
     * animation ends.
     */
    private final List<View> mBubbles = new ArrayList<>();
    /**
     * One bobbing animator per bubble, so a single bubble's animation can be stopped on its own
     * when it is collected.
     */
    private final Map<View, ObjectAnimator> mFloatAnimators = new HashMap<>();
    private WaterDataListener mListener;

    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWaterDataListener(WaterDataListener listener) {
        mListener = listener;
    }

    public void setWaters(List<Water> waters) {
        // Clears old bubbles and animations first, so repeated calls do not stack bubbles. A null
        // list leaves the view empty.
        reset();
        if (waters == null) {
            return;
        }
        // Items beyond the seven slots are ignored.
        for (int i = 0; i < waters.size() && i < SLOTS.length; i++) {
            View bubble = createBubble(waters.get(i), i);
            mBubbles.add(bubble);
            addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            startFloat(bubble, i);
        }
    }

    public void reset() {
        for (ObjectAnimator animator : mFloatAnimators.values()) {
            animator.cancel();
        }
        mFloatAnimators.clear();
        // Cancelling each bubble's property animation also stops any fly-out in progress.
        for (View bubble : new ArrayList<>(mBubbles)) {
            bubble.animate().cancel();
            removeView(bubble);
        }
        mBubbles.clear();
    }

    /**
     * 收取成功：气泡飞向顶部中间并淡出后移除
     */
    public void handleRemoveView(final View view) {
        if (view == null || view.getParent() != this) {
            return;
        }
        // Disabling first makes the click listener ignore further taps on a bubble that is being
        // collected.
        view.setEnabled(false);
        ObjectAnimator floatAnim = mFloatAnimators.remove(view);
        if (floatAnim != null) {
            floatAnim.cancel();
        }
        // Horizontal shift that moves the bubble's center to the container's center. For example,
        // a 1000 px wide container and a 144 px wide bubble at left 100 give 500 - 172 = 328.
        float dx = getWidth() / 2f - (view.getLeft() + view.getWidth() / 2f);
        // Translating by minus the bottom edge moves the whole bubble to just above the top of the
        // container.
        float dy = -view.getBottom();
        view.animate()
                .translationX(dx)
                .translationY(dy)
                .alpha(0f)
                .setDuration(600)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The bubble is dropped from the list and the view only once the animation
                        // finishes, so it stays visible while flying.
                        mBubbles.remove(view);
                        removeView(view);
                    }
                })
                .start();
    }

    private View createBubble(final Water water, int slot) {
        Context context = getContext();
        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setGravity(Gravity.CENTER_HORIZONTAL);
        // The tag carries the slot index that onLayout uses to place the bubble.
        bubble.setTag(slot);
        bubble.setId(me.dradefen.client.R.id.water);

        // The value circle is 48 dp square. The OVAL GradientDrawable fills it with a
        // top-to-bottom gradient circle.
        int size = dp(48);
        TextView value = new TextView(context);
        value.setGravity(Gravity.CENTER);
        value.setTextColor(Color.WHITE);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        value.setText(water.getProfit_value());
        value.setSingleLine(true);
        GradientDrawable circle = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#7FB2FF"), Color.parseColor("#3A7BFF")});
        circle.setShape(GradientDrawable.OVAL);
        value.setBackground(circle);
        bubble.addView(value, new LinearLayout.LayoutParams(size, size));

        TextView type = new TextView(context);
        type.setGravity(Gravity.CENTER);
        type.setTextColor(Color.parseColor("#666666"));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        type.setText(water.getProfit_type());
        type.setSingleLine(true);
        LinearLayout.LayoutParams typeParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        typeParams.topMargin = dp(2);
        bubble.addView(type, typeParams);

        bubble.setOnClickListener(v -> {
            if (mListener != null && v.isEnabled()) {
                mListener.getWaterDate(v, water);
            }
        });
        return bubble;
    }

    private void startFloat(View bubble, int index) {
        // Moves down 6 dp and back each cycle. Durations of 2400 ms plus 200 ms per index, and
        // start delays of 150 ms per index, keep the bubbles out of step.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bubble, "translationY", 0f, dp(6), 0f);
        animator.setDuration(2400 + index * 200L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setStartDelay(index * 150L);
        animator.start();
        mFloatAnimators.put(bubble, animator);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout lays out the children first, and the bubbles are then repositioned by slot.
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        for (View bubble : mBubbles) {
            Object tag = bubble.getTag();
            if (!(tag instanceof Integer)) {
                continue;
            }
            float[] slot = SLOTS[(Integer) tag];
            int w = bubble.getMeasuredWidth();
            int h = bubble.getMeasuredHeight();
            int cx = (int) (slot[0] * width);
            int cy = (int) (slot[1] * height);
            // Centers the bubble on its slot point and clamps it inside the view. For a 1000 x 600
            // view, slot (0.18, 0.30) and a 144 x 180 bubble, the center is (180, 180) and the
            // top-left is (108, 90).
            int l = Math.max(0, Math.min(width - w, cx - w / 2));
            int t = Math.max(0, Math.min(height - h, cy - h / 2));
            bubble.layout(l, t, l + w, t + h);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, so 48 dp at density 2 gives 96.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite bobbing animators so they do not keep running for a detached view.
        for (ObjectAnimator animator : mFloatAnimators.values()) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
