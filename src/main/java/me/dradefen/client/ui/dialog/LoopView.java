/*
 * Touches go to onTouchEvent, which feeds the GestureDetector. Drags change totalScrollY directly.
 * Flings and taps on other rows start a Timer whose task repeats every 10 ms. A release with no
 * timer running calls onScrollStopped, which snaps and queues message 3000 on handler. onDraw
 * recomputes the visible rows from positon and totalScrollY on each frame, and getSelectItem uses
 * the same two values. startTimer cancels the previous timer, so only one scroll task runs at a
 * time.
 */
package me.dradefen.client.ui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 滚轮选择控件：竖直排列的文字，中间一行为选中项。拖动滚动，甩动惯性滚动（LoopTimerTask），
 * 点击上下的项平滑滚到该项（MyTimerTask），停止后对齐到最近一项并回调 LoopListener。
 * totalScrollY 为相对初始项 positon 的滚动像素，向下一项为正。
 */
public class LoopView extends View {

    /**
     * onMeasure makes the view 7 rows tall; onDraw draws 4 rows each side of centre, one more than
     * fits, so a row scrolling in is already drawn.
     */
    private static final int VISIBLE_ITEMS = 7;

    /**
     * Package-private so the static onScrollStopped can post to it; it is built in the constructor
     * around this view.
     */
    final Handler handler;
    final List<String> arrayList = new ArrayList<>();
    int totalScrollY = 0;
    boolean isLoop = true;
    /**
     * Index shown in the centre when totalScrollY is 0; setInitPosition and setArrayList reset the
     * scroll so this index is selected again.
     */
    int positon = 0;
    /**
     * Row height is this factor times textHeight, e.g. a textHeight of 30 px gives 60 px rows.
     */
    float lineSpacingFactor = 2.0f;
    int textHeight;

    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private Timer mTimer;
    private LoopListener mListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        // Uses scaledDensity so the 16 sp text follows the user's font scale.
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        mSelectedPaint.setColor(Color.parseColor("#333333"));
        mSelectedPaint.setTextSize(textSize);
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        mNormalPaint.setColor(Color.parseColor("#AFAFAF"));
        mNormalPaint.setTextSize(textSize);
        mNormalPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        Rect bounds = new Rect();
        // Measures a fixed two-character sample at the selected size; the height found sets the
        // row height and the vertical centring in onDraw.
        mSelectedPaint.getTextBounds("星期", 0, 2, bounds);
        textHeight = bounds.height();

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Carries the fractional pixels that the int totalScrollY can't hold from one onScroll
            // call to the next; onDown resets it.
            private float scrollRemainder;

            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling or tap animation at once.
                cancelTimer();
                scrollRemainder = 0f;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // For example, a remainder of 0.4 plus a distanceY of 2.8 gives 3.2: step 3 is
                // added and 0.2 is kept. GestureDetector's distanceY is positive when the finger
                // moves up, which moves toward later items.
                float total = scrollRemainder + distanceY;
                int step = (int) total;
                scrollRemainder = total - step;
                totalScrollY += step;
                clampIfNotLoop();
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startTimer();
                // Runs the task immediately and then every 10 ms, handing it the fling velocity
                // and the timer so the task can cancel it.
                mTimer.schedule(new LoopTimerTask(LoopView.this, velocityY, mTimer), 0L, 10L);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Rows away from the centre, rounded, e.g. height 420, row 60, tap at y 330 gives
                // (330-210)/60 = 2, so the target is two items below the selection.
                int offset = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                // A tap on the centre row starts nothing.
                if (offset != 0) {
                    smoothScrollTo(getSelectItem(LoopView.this) + offset);
                }
                return true;
            }
        });
    }

    /**
     * Copies the items so later changes to the caller's list don't reach the view; positon is kept
     * even if it now exceeds the size, and normalize maps it back into range.
     */
    public void setArrayList(List<String> items) {
        arrayList.clear();
        if (items != null) {
            arrayList.addAll(items);
        }
        totalScrollY = 0;
        invalidate();
    }

    public void setListener(LoopListener listener) {
        mListener = listener;
    }

    public void setInitPosition(int position) {
        // Negative positions become 0; the upper end isn't checked here and is handled by
        // normalize when read.
        positon = Math.max(0, position);
        totalScrollY = 0;
        invalidate();
    }

    /**
     * No method in this class turns looping back on.
     */
    public void setNotLoop() {
        isLoop = false;
    }

    public int getSelectedItem() {
        return getSelectItem(this);
    }

    private float itemHeight() {
        return lineSpacingFactor * textHeight;
    }

    /**
     * Unbounded result, e.g. positon 2 and scrollY 130 with 60 px rows gives 2 + round(2.17) = 4;
     * it may be negative or past the end.
     */
    private int rawIndex(int scrollY) {
        return positon + Math.round(scrollY / itemHeight());
    }

    private int normalize(int index) {
        int size = arrayList.size();
        // An empty list yields 0, so getSelectedItem reports 0 even with no items.
        if (size == 0) {
            return 0;
        }
        if (isLoop) {
            // The double modulo maps negatives into range: index -1 with size 5 gives (-1 % 5 + 5)
            // % 5 = 4.
            return ((index % size) + size) % size;
        }
        return Math.max(0, Math.min(size - 1, index));
    }

    static int getSelectItem(LoopView view) {
        return view.normalize(view.rawIndex(view.totalScrollY));
    }

    private void clampIfNotLoop() {
        if (isLoop || arrayList.isEmpty()) {
            return;
        }
        // Pixel bounds that let the first item (min) and last item (max) reach the centre, e.g.
        // positon 2, 5 items, 60 px rows gives -120 to 120.
        int min = (int) (-positon * itemHeight());
        int max = (int) ((arrayList.size() - 1 - positon) * itemHeight());
        totalScrollY = Math.max(min, Math.min(max, totalScrollY));
    }

    /**
     * 滚动停止：对齐到最近的一项，然后通知选中
     */
    static void onScrollStopped(LoopView view) {
        view.cancelTimer();
        // Rounds to a whole number of rows: 100 px with 60 px rows becomes round(1.67) = 2 rows =
        // 120 px; clampIfNotLoop then keeps the result inside the pixel bounds.
        view.totalScrollY = Math.round(Math.round(view.totalScrollY / view.itemHeight()) * view.itemHeight());
        view.clampIfNotLoop();
        view.invalidate();
        // The notice is queued on handler, so whatever message 3000 triggers runs on the handler's
        // thread after this call returns.
        view.handler.sendEmptyMessage(3000);
    }

    void onSelectMessage() {
        // With no listener or an empty list, nothing is reported.
        if (mListener != null && !arrayList.isEmpty()) {
            mListener.onItemSelect(getSelectItem(this));
        }
    }

    private void smoothScrollTo(int index) {
        // Only the non-looping case is clamped; when looping, a target such as -1 or size is
        // passed on unchanged.
        if (!isLoop) {
            index = Math.max(0, Math.min(arrayList.size() - 1, index));
        }
        startTimer();
        mTimer.schedule(new MyTimerTask(this, index, mTimer), 0L, 10L);
    }

    private void startTimer() {
        // Cancels any running animation first, so at most one timer exists.
        cancelTimer();
        mTimer = new Timer();
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees the event before the check below, so a fling or tap recognised on this
        // ACTION_UP has already created mTimer, and no snap happens here while that timer runs.
        boolean handled = mGestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mTimer == null) {
                onScrollStopped(this);
            }
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows plus vertical padding; resolveSize lets an exact or smaller limit from the
        // parent win, and the width uses the default rules.
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (arrayList.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int baseRaw = rawIndex(totalScrollY);
        // Pixel offset from the row at baseRaw, at most about half a row either way, e.g. positon
        // 0, scroll 100, 60 px rows gives baseRaw 2 and remainder -20, so every row is drawn 20 px
        // lower.
        float remainder = totalScrollY - (baseRaw - positon) * itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int raw = baseRaw + k;
            // Without looping, rows before the first or after the last item stay blank.
            if (!isLoop && (raw < 0 || raw >= arrayList.size())) {
                continue;
            }
            float y = centerY + k * itemHeight - remainder;
            // Fade is scaled by 4 rows and floored at 0.2 (alpha 51); a row two rows away with no
            // remainder gets distance 0.5 and alpha 127.
            float distance = Math.abs(y - centerY) / (itemHeight * half);
            // Only the row at k 0 uses the selected paint, even while it sits between two
            // positions.
            Paint paint = k == 0 ? mSelectedPaint : mNormalPaint;
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            // Shifting by half the text height puts the baseline so the text is centred on y.
            canvas.drawText(arrayList.get(normalize(raw)), centerX, y + textHeight / 2f, paint);
        }
        mSelectedPaint.setAlpha(255);
        // The two divider lines, one row apart, frame the centre row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mLinePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so no scroll task keeps running after the view leaves the window.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
