/*
 * Two-tab header built in code. Each tab is a vertical column holding a title and a short
 * underline, and the tabs share the row with equal weight. select is the only place that restyles
 * the tabs: it makes the chosen title dark and bold and shows only that tab's underline. It
 * reports the chosen title to the listener only for user clicks.
 */
package me.dradefen.client.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 采矿页的两个标签（可采矿名单 / 来采我的人），选中项文字加深并显示下划线
 */
public class MiningTab extends LinearLayout {

    /**
     * Receives the title text of the tapped tab, which is one of the entries in TITLES.
     */
    public interface OnMiningTabClickListener {
        void onTabClick(String title);
    }

    private static final String[] TITLES = {"可采矿名单", "来采我的人"};
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_INDICATOR = Color.parseColor("#3A7BFF");

    /**
     * Parallel arrays indexed like TITLES, filled in the constructor and read by select.
     */
    private final TextView[] mTitleViews = new TextView[TITLES.length];
    private final View[] mIndicators = new View[TITLES.length];
    private int mSelected = 0;
    private OnMiningTabClickListener mListener;

    public MiningTab(Context context) {
        this(context, null);
    }

    public MiningTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < TITLES.length; i++) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = (int) (10 * density);
            item.setPadding(0, padding, 0, 0);

            TextView title = new TextView(context);
            title.setText(TITLES[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(Gravity.CENTER);
            item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            View indicator = new View(context);
            indicator.setBackgroundColor(COLOR_INDICATOR);
            LayoutParams indicatorParams = new LayoutParams((int) (24 * density), (int) (3 * density));
            indicatorParams.topMargin = (int) (6 * density);
            item.addView(indicator, indicatorParams);

            final int index = i;
            item.setOnClickListener(v -> select(index, true));
            // Width 0 with weight 1 splits the row equally between the tabs.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mTitleViews[i] = title;
            mIndicators[i] = indicator;
        }
        // Styles the first tab as selected without notifying, since no listener can be set yet.
        select(0, false);
    }

    private void select(int index, boolean notify) {
        mSelected = index;
        for (int i = 0; i < mTitleViews.length; i++) {
            boolean selected = i == mSelected;
            mTitleViews[i].setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            // Bold is set on the Paint directly, which does not trigger a redraw, hence the
            // explicit invalidate.
            mTitleViews[i].getPaint().setFakeBoldText(selected);
            mTitleViews[i].invalidate();
            // INVISIBLE rather than GONE keeps the underline's space, so the titles do not shift
            // when the selection changes.
            mIndicators[i].setVisibility(selected ? VISIBLE : INVISIBLE);
        }
        // Clicks fire the callback again even when the tab is already selected.
        if (notify && mListener != null) {
            mListener.onTabClick(TITLES[index]);
        }
    }

    public void setOnMiningTabClickListener(OnMiningTabClickListener listener) {
        mListener = listener;
    }
}
