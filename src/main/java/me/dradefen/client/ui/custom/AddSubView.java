/*
 * Builds a horizontal row of minus, value and plus in code and keeps the value between a minimum
 * of 1 and a settable maximum. Both buttons and setMaxValue go through setValue. It clamps the
 * value, refreshes the text and the button states, and notifies the listener only when the value
 * actually changes.
 */
package me.dradefen.client.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减控件：[-] 数量 [+]，数量在 1 到最大值之间
 */
public class AddSubView extends LinearLayout {

    public interface OnNumberChangeListener {
        void onNumberChange(int value);
    }

    private final TextView mTvSub;
    private final TextView mTvValue;
    private final TextView mTvAdd;
    private int mValue = 1;
    private int mMinValue = 1;
    /**
     * With no maximum set, the value can grow up to Integer.MAX_VALUE.
     */
    private int mMaxValue = Integer.MAX_VALUE;
    private OnNumberChangeListener mListener;

    public AddSubView(Context context) {
        this(context, null);
    }

    public AddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = dp(28);
        mTvSub = createButton("-", size);
        mTvValue = new TextView(context);
        mTvValue.setGravity(Gravity.CENTER);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvValue.setTextColor(Color.parseColor("#333333"));
        mTvValue.setMinWidth(dp(40));
        mTvAdd = createButton("+", size);
        addView(mTvSub, new LayoutParams(size, size));
        addView(mTvValue, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        addView(mTvAdd, new LayoutParams(size, size));
        // Disabled buttons take no clicks, so these handlers don't fire at a bound; setValue still
        // clamps the value.
        mTvSub.setOnClickListener(v -> setValue(mValue - 1));
        mTvAdd.setOnClickListener(v -> setValue(mValue + 1));
        updateView();
    }

    private TextView createButton(String text, int size) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#333333"));
        GradientDrawable bg = new GradientDrawable();
        bg.setStroke(dp(1), Color.parseColor("#DDDDDD"));
        bg.setCornerRadius(dp(2));
        tv.setBackground(bg);
        return tv;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, so 1 dp at density 1.5 gives 2 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void setValue(int value) {
        // The value is clamped: with max 3 and value 3, a request for 4 stays 3 and only the view
        // refreshes, with no callback.
        int newValue = Math.max(mMinValue, Math.min(value, mMaxValue));
        if (newValue == mValue) {
            updateView();
            return;
        }
        mValue = newValue;
        updateView();
        if (mListener != null) {
            mListener.onNumberChange(mValue);
        }
    }

    private void updateView() {
        mTvValue.setText(String.valueOf(mValue));
        // Each button is disabled and dimmed to 0.4 alpha when the value sits at its bound.
        mTvSub.setEnabled(mValue > mMinValue);
        mTvAdd.setEnabled(mValue < mMaxValue);
        mTvSub.setAlpha(mValue > mMinValue ? 1f : 0.4f);
        mTvAdd.setAlpha(mValue < mMaxValue ? 1f : 0.4f);
    }

    public void setMaxValue(int maxValue) {
        // A max below the minimum becomes the minimum, so setMaxValue(0) makes it 1. A current
        // value above the new max drops to it, and the listener hears the new value.
        mMaxValue = Math.max(mMinValue, maxValue);
        if (mValue > mMaxValue) {
            setValue(mMaxValue);
        } else {
            updateView();
        }
    }

    public int getValue() {
        return mValue;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        mListener = listener;
    }
}
