/*
 * Builds a 3x3 grid in code. CELL_POSITIONS maps prize index i to a row and column, clockwise from
 * the top-left, and the one cell it leaves out, the centre, becomes the start button. The button
 * forwards taps to OnClickListener only while idle. startGame sets a step count, and
 * mStepRunnable, run on a main-thread Handler, moves the highlight one cell per tick, slowing over
 * the last eight steps. finish then re-enables the button and reports the target. mCurrent
 * survives between games, so each spin starts where the last one stopped.
 */
package me.dradefen.client.ui.custom.lottery;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.LotteryInfoResp;
import me.dradefen.client.util.ImageUtil;

/**
 * 九宫格抽奖：外圈 8 个奖品格（从左上角顺时针，第 i 格对应奖品列表第 i 项），中间是抽奖按钮。
 * startGame(position) 让高亮转几圈后减速停在 position 上，然后回调 OnSelectListener。
 */
public class LuckDrawView extends LinearLayout {

    public interface OnClickListener {
        void onClick();
    }

    public interface OnSelectListener {
        void onSelect(int pos);
    }

    /**
     * Sizes the cell arrays; it matches the eight entries in CELL_POSITIONS.
     */
    private static final int PRIZE_COUNT = 8;
    /**
     * 第 i 个奖品格在 3x3 网格中的 (行, 列)
     */
    private static final int[][] CELL_POSITIONS = {
            {0, 0}, {0, 1}, {0, 2}, {1, 2}, {2, 2}, {2, 1}, {2, 0}, {1, 0}
    };
    /**
     * Full laps before the highlight heads for the target.
     */
    private static final int LOOPS = 3;
    private static final int COLOR_NORMAL = Color.parseColor("#FFF6E5");
    private static final int COLOR_SELECTED = Color.parseColor("#FFC53D");

    private final LinearLayout[] mPrizeCells = new LinearLayout[PRIZE_COUNT];
    private final ImageView[] mPrizeImages = new ImageView[PRIZE_COUNT];
    private final TextView[] mPrizeNames = new TextView[PRIZE_COUNT];
    private final TextView mStartView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OnClickListener mOnClickListener;
    private OnSelectListener mOnSelectListener;
    private boolean mRunning = false;
    /**
     * Index of the lit cell; it stays where the last spin stopped.
     */
    private int mCurrent = 0;
    /**
     * Moves still to make; finish runs on the tick that finds it at 0.
     */
    private int mStepsLeft = 0;
    private int mTarget = 0;

    public LuckDrawView(Context context) {
        this(context, null);
    }

    public LuckDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int margin = dp(4);
        setPadding(margin, margin, margin, margin);
        LinearLayout[] rows = new LinearLayout[3];
        for (int r = 0; r < 3; r++) {
            rows[r] = new LinearLayout(context);
            rows[r].setOrientation(HORIZONTAL);
            // Height 0 with weight 1 gives three rows of equal height.
            addView(rows[r], new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        TextView start = null;
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                // Width 0 with weight 1 gives three columns of equal width.
                LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                params.setMargins(margin, margin, margin, margin);
                int index = indexOf(r, c);
                // Only (1,1) is missing from CELL_POSITIONS, so this branch builds just the centre
                // button, and start is never left null.
                if (index < 0) {
                    start = new TextView(context);
                    start.setId(R.id.lottery_start);
                    start.setText("抽奖");
                    start.setGravity(Gravity.CENTER);
                    start.setTextColor(Color.WHITE);
                    start.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    start.getPaint().setFakeBoldText(true);
                    start.setBackground(roundRect(Color.parseColor("#FF6A3D")));
                    start.setOnClickListener(v -> {
                        // Taps during a spin are ignored.
                        if (!mRunning && mOnClickListener != null) {
                            mOnClickListener.onClick();
                        }
                    });
                    rows[r].addView(start, params);
                } else {
                    LinearLayout cell = new LinearLayout(context);
                    cell.setOrientation(VERTICAL);
                    cell.setGravity(Gravity.CENTER);
                    ImageView image = new ImageView(context);
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    cell.addView(image, new LayoutParams(dp(40), dp(40)));
                    TextView name = new TextView(context);
                    name.setGravity(Gravity.CENTER);
                    name.setSingleLine(true);
                    name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    name.setTextColor(Color.parseColor("#8A4B00"));
                    cell.addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    mPrizeCells[index] = cell;
                    mPrizeImages[index] = image;
                    mPrizeNames[index] = name;
                    rows[r].addView(cell, params);
                }
            }
        }
        mStartView = start;
        // -1 matches no cell, so every cell gets the normal background.
        highlight(-1);
    }

    private static int indexOf(int row, int column) {
        // Linear search over the eight entries; a miss returns -1.
        for (int i = 0; i < CELL_POSITIONS.length; i++) {
            if (CELL_POSITIONS[i][0] == row && CELL_POSITIONS[i][1] == column) {
                return i;
            }
        }
        return -1;
    }

    private GradientDrawable roundRect(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(8));
        return drawable;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 40 dp at density 2.75 is 110 + 0.5 = 110.5,
        // cast to 110, so each image is 110 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void highlight(int index) {
        for (int i = 0; i < PRIZE_COUNT; i++) {
            // A new drawable per cell on every call, so no two cells share a background object.
            mPrizeCells[i].setBackground(roundRect(i == index ? COLOR_SELECTED : COLOR_NORMAL));
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /**
     * 奖品按列表顺序填入 8 个格子
     */
    public void setPrizeImgRes(List<LotteryInfoResp.DataBean.PrizeListBean> prizeList) {
        // Only the first eight prizes are used. Missing ones, or a null list, leave cells with no
        // name and no image.
        for (int i = 0; i < PRIZE_COUNT; i++) {
            if (prizeList != null && i < prizeList.size()) {
                LotteryInfoResp.DataBean.PrizeListBean prize = prizeList.get(i);
                mPrizeNames[i].setText(prize.getName());
                ImageUtil.show(mPrizeImages[i], prize.getImage());
            } else {
                mPrizeNames[i].setText("");
                mPrizeImages[i].setImageDrawable(null);
            }
        }
    }

    /**
     * 开始转动，最终停在第 position 个奖品（0-7）
     */
    public void startGame(int position) {
        // A call during a spin is ignored, and its position is discarded.
        if (mRunning) {
            return;
        }
        // Wraps any int into 0-7, including negatives: -1 gives 7 and 9 gives 1.
        mTarget = ((position % PRIZE_COUNT) + PRIZE_COUNT) % PRIZE_COUNT;
        mRunning = true;
        mStartView.setEnabled(false);
        // Forward distance around the ring. For example, current 5 and target 2 give (2-5+8)%8 =
        // 5, so 24 + 5 = 29 steps. If the target equals the current cell, the spin is exactly
        // three laps.
        int distance = (mTarget - mCurrent + PRIZE_COUNT) % PRIZE_COUNT;
        mStepsLeft = LOOPS * PRIZE_COUNT + distance;
        // Lights the starting cell before the first move, 60 ms later.
        highlight(mCurrent);
        mHandler.postDelayed(mStepRunnable, 60);
    }

    private final Runnable mStepRunnable = new Runnable() {
        @Override
        public void run() {
            if (mStepsLeft <= 0) {
                finish();
                return;
            }
            mCurrent = (mCurrent + 1) % PRIZE_COUNT;
            mStepsLeft--;
            highlight(mCurrent);
            // 60 ms per step while more than eight remain, then 60+(8-left)*40. The final eight
            // waits run 100, 140 up to 380 ms, so the spin visibly slows before stopping.
            long delay = mStepsLeft > PRIZE_COUNT ? 60 : 60 + (PRIZE_COUNT - mStepsLeft) * 40L;
            mHandler.postDelayed(this, delay);
        }
    };

    private void finish() {
        mRunning = false;
        mStartView.setEnabled(true);
        if (mOnSelectListener != null) {
            // Reports the normalised target, which is also where mCurrent now rests.
            mOnSelectListener.onSelect(mTarget);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A spin still in progress resumes its remaining steps, and removing first keeps only one
        // loop.
        if (mRunning) {
            mHandler.removeCallbacks(mStepRunnable);
            mHandler.postDelayed(mStepRunnable, 60);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticking, but mRunning stays true, so the button stays disabled until the view is
        // reattached.
        mHandler.removeCallbacks(mStepRunnable);
        super.onDetachedFromWindow();
    }
}
