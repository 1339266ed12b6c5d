/*
 * Item decoration that reserves space and paints solid lines between a RecyclerView's items.
 * getMode picks the layout from the LayoutManager. getItemOffsets reserves thickness-sized gaps,
 * and onDraw fills those same gaps for each attached child, with start and end insets on list
 * lines. Vertical lists get horizontal lines, horizontal lists get vertical lines, and grids get a
 * line right of and below every cell. Lines before the first item and after the last appear only
 * when the Builder enables them. Any other LayoutManager gets neither space nor lines.
 */
package me.dradefen.client.ui.custom.recycler_view_decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 分割线：纯色线条，可设粗细、两端缩进，以及首行之前 / 末行之后是否画线。
 * 纵向列表画横线，横向列表画竖线，网格在每个格子的右侧和下方画线。
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mThickness;
    private final int mPaddingStart;
    private final int mPaddingEnd;
    private final boolean mFirstLineVisible;
    private final boolean mLastLineVisible;

    private RecyclerViewItemDecoration(Builder builder) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(builder.color);
        mThickness = builder.thickness;
        mPaddingStart = builder.paddingStart;
        mPaddingEnd = builder.paddingEnd;
        mFirstLineVisible = builder.firstLineVisible;
        mLastLineVisible = builder.lastLineVisible;
    }

    /**
     * GridLayoutManager is tested first because it extends LinearLayoutManager. Tested the other
     * way round, a grid would be treated as a plain list.
     */
    private static int getMode(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return RVItemDecorationConst.MODE_GRID;
        }
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL
                    ? RVItemDecorationConst.MODE_HORIZONTAL : RVItemDecorationConst.MODE_VERTICAL;
        }
        return RVItemDecorationConst.MODE_UNKNOWN;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no gap.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        boolean isFirst = position == 0;
        boolean isLast = position == count - 1;
        switch (getMode(parent)) {
            case RVItemDecorationConst.MODE_VERTICAL:
                // Example: three items, thickness 2, both flags off. Items 0 and 1 get a 2 px
                // bottom gap, item 2 gets none, and nothing is reserved above item 0.
                outRect.set(0, isFirst && mFirstLineVisible ? mThickness : 0, 0,
                        !isLast || mLastLineVisible ? mThickness : 0);
                break;
            case RVItemDecorationConst.MODE_HORIZONTAL:
                outRect.set(isFirst && mFirstLineVisible ? mThickness : 0, 0,
                        !isLast || mLastLineVisible ? mThickness : 0, 0);
                break;
            case RVItemDecorationConst.MODE_GRID:
                // Every cell reserves both gaps, including those in the last column and the last
                // row.
                outRect.set(0, 0, mThickness, mThickness);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no thickness or a fully transparent colour nothing is drawn, though getItemOffsets
        // still reserves the space.
        if (mThickness <= 0 || mPaint.getColor() == Color.TRANSPARENT) {
            return;
        }
        int mode = getMode(parent);
        int count = state.getItemCount();
        // Only attached children are drawn, so lines follow what is laid out on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean isFirst = position == 0;
            boolean isLast = position == count - 1;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mode == RVItemDecorationConst.MODE_VERTICAL) {
                int left = parent.getPaddingLeft() + mPaddingStart;
                // The line spans the list inside its padding, shortened by paddingStart at the
                // left and paddingEnd at the right.
                int right = parent.getWidth() - parent.getPaddingRight() - mPaddingEnd;
                if (isFirst && mFirstLineVisible) {
                    // The line ends at the top of the first child's margin, filling the gap
                    // reserved above it.
                    int bottom = child.getTop() - params.topMargin;
                    c.drawRect(left, bottom - mThickness, right, bottom, mPaint);
                }
                if (!isLast || mLastLineVisible) {
                    int top = child.getBottom() + params.bottomMargin;
                    c.drawRect(left, top, right, top + mThickness, mPaint);
                }
            } else if (mode == RVItemDecorationConst.MODE_HORIZONTAL) {
                // In a horizontal list the start and end insets trim the top and bottom of each
                // vertical line.
                int top = parent.getPaddingTop() + mPaddingStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - mPaddingEnd;
                if (isFirst && mFirstLineVisible) {
                    int right = child.getLeft() - params.leftMargin;
                    c.drawRect(right - mThickness, top, right, bottom, mPaint);
                }
                if (!isLast || mLastLineVisible) {
                    int left = child.getRight() + params.rightMargin;
                    c.drawRect(left, top, left + mThickness, bottom, mPaint);
                }
            } else if (mode == RVItemDecorationConst.MODE_GRID) {
                // The bottom line runs on across the right gap so the two lines meet at the
                // corner. Grid lines ignore margins and insets.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mThickness,
                        child.getBottom() + mThickness, mPaint);
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mThickness,
                        child.getBottom(), mPaint);
            }
        }
    }

    /**
     * Defaults: light grey, 1 px thick, no insets, and no line before the first or after the last
     * item.
     */
    public static class Builder {

        private int color = Color.parseColor("#E2E2E2");
        private int thickness = 1;
        private int paddingStart = 0;
        private int paddingEnd = 0;
        private boolean firstLineVisible = false;
        private boolean lastLineVisible = false;

        public Builder(Context context) {
        }

        /**
         * @param color 如 "#ffe2e2e2"
         */
        public Builder color(String color) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            this.color = Color.parseColor(color);
            return this;
        }

        public Builder thickness(int thickness) {
            // Thickness in pixels, used both for the reserved gap and for the drawn line.
            this.thickness = thickness;
            return this;
        }

        public Builder paddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public Builder paddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
