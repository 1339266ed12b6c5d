/*
 * Five-star rating bar drawn in code. The mark is clamped to 0–5. Each star is drawn grey, then
 * drawn again in the fill color, clipped to the fraction of it the mark covers, so 3.5 fills three
 * stars and half of the fourth. Touching sets a whole-star mark from the x position. The bar sizes
 * itself to exactly five stars plus the gaps and padding.
 */
package me.dradefen.client.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五角星评分条：显示 0-5 的评分（可为小数，按比例填充），触摸可按整星打分
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final float mStarSize;
    private final float mStarSpacing;
    /**
     * Current rating, always within 0 to STAR_COUNT after setStarMark.
     */
    private float mStarMark = 0;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = 16 * density;
        mStarSpacing = 4 * density;
        mFillPaint.setColor(Color.parseColor("#FFB400"));
        mEmptyPaint.setColor(Color.parseColor("#E0E0E0"));
    }

    public void setStarMark(float mark) {
        // Out-of-range marks are clamped, so -1 becomes 0 and 7 becomes 5.
        mStarMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return mStarMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five 16 dp stars and four 4 dp gaps give 96 dp of content width, plus horizontal
        // padding. resolveSize then applies the parent's constraints.
        int width = (int) (mStarSize * STAR_COUNT + mStarSpacing * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the row of stars vertically within the padded area.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpacing);
            buildStar(left, top);
            canvas.drawPath(mStarPath, mEmptyPaint);
            // The portion of star i that the mark covers. For a mark of 3.5, stars 0–2 get 1, star
            // 3 gets 0.5 and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, mStarMark - i));
            if (fill > 0) {
                int save = canvas.save();
                // Clipping to the left part of the star's box gives a partial fill from left to
                // right. Save and restore keep the clip from affecting later stars.
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                canvas.drawPath(mStarPath, mFillPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top) {
        mStarPath.reset();
        float cx = left + mStarSize / 2f;
        float cy = top + mStarSize / 2f;
        float outer = mStarSize / 2f;
        // Ten vertices alternate between the outer tip radius and an inner radius of 0.4 times it.
        // They step 36 degrees at a time from straight up, which traces a five-pointed star.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Returning true for the down event keeps the move and up events coming, so dragging
        // updates the mark.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star plus its gap forms one step. At density 1 a step is 20 px, so x = 25
                // gives ceil(1.25) = 2 stars. Touches left of the first star are raised to 1, so a
                // touch never clears the rating.
                int mark = (int) Math.ceil(x / (mStarSize + mStarSpacing));
                setStarMark(Math.max(1, Math.min(STAR_COUNT, mark)));
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Reports the tap as a click on release so click listeners and accessibility
                    // services see it.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Behaviour is the superclass's. The override pairs with the performClick call in
     * onTouchEvent.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
