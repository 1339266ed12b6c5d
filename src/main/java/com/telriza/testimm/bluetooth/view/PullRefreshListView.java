/*
 * Adds a pull-down-to-refresh gesture to a ListView through a text header whose height follows the
 * finger. A drag that starts with the list at its top grows the header by half the finger's
 * travel; past 48 dp the state turns to release, and lifting the finger then calls the listener
 * and holds the header open at full height. While refreshing, further pulls are ignored until
 * onRefreshComplete folds the header and returns to idle.
 */
package com.telriza.testimm.bluetooth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that starts a refresh when it is pulled down from its top far enough and let go; a
 * header line tells how far along the pull is.
 */
public class PullRefreshListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * A pull moves IDLE to PULLING to RELEASE, a lift moves RELEASE to REFRESHING, and
     * onRefreshComplete or a pull given up returns to IDLE.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    private TextView mHeader;
    private int mHeaderHeight;
    private int mState = STATE_IDLE;
    /**
     * Y where the pull started, or -1 while no pull can start because the list is not at its top.
     */
    private float mDownY = -1;
    private OnRefreshListener mOnRefreshListener;

    public PullRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public PullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setMinHeight(0);
        mHeader.setMinimumHeight(0);
        mHeader.setText("下拉刷新");
        // Added as a header that cannot be selected, so it occupies list position 0.
        addHeaderView(mHeader, null, false);
        // Starts collapsed to zero height.
        showHeader(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    /**
     * Ends a refresh: the header folds away, saying whether the refresh succeeded.
     */
    public void onRefreshComplete(boolean success) {
        mState = STATE_IDLE;
        // Header text left after the refresh: the normal prompt on success, a retry prompt on
        // failure.
        mHeader.setText(success ? "下拉刷新" : "刷新失败，下拉重试");
        showHeader(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch that starts away from the top cannot pull.
                mDownY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState == STATE_REFRESHING) {
                    break;
                }
                // The list may reach its top during the drag; the pull then starts from that
                // point.
                if (mDownY < 0 && atTop()) {
                    mDownY = ev.getY();
                }
                if (mDownY >= 0) {
                    // Half the finger's travel: dragging 200 px shows a 100 px header, and at
                    // density 2 the 48 dp threshold is 96 px, so that is enough to release.
                    int pulled = (int) ((ev.getY() - mDownY) / 2);
                    if (pulled > 0) {
                        showHeader(pulled);
                        setState(pulled >= mHeaderHeight ? STATE_RELEASE : STATE_PULLING);
                        // Consumed so the list does not scroll as well while pulling.
                        return true;
                    } else if (mState != STATE_IDLE) {
                        setState(STATE_IDLE);
                        showHeader(0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                // Cancel counts as a lift, so a cancelled gesture past the threshold still starts
                // a refresh.
                if (mState == STATE_RELEASE) {
                    startRefresh();
                } else if (mState == STATE_PULLING) {
                    setState(STATE_IDLE);
                    showHeader(0);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        setState(STATE_REFRESHING);
        showHeader(mHeaderHeight);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    private boolean atTop() {
        // At the top means the first row is visible and not scrolled above the top padding; an
        // empty list counts as at the top.
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    private void setState(int state) {
        mState = state;
        switch (state) {
            case STATE_PULLING:
                mHeader.setText("下拉刷新");
                break;
            case STATE_RELEASE:
                mHeader.setText("松开刷新");
                break;
            case STATE_REFRESHING:
                mHeader.setText("正在刷新…");
                break;
            default:
                break;
        }
    }

    private void showHeader(int height) {
        // Negative heights are clamped to 0.
        mHeader.setHeight(Math.max(0, height));
    }
}
