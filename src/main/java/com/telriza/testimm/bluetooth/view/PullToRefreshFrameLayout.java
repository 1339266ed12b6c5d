/*
 * Stacks a pull-to-refresh list, an empty-page text, an error text and a progress bar in one
 * frame; the list and the two texts fill it, the progress bar sits centered. showState makes
 * visible only the views whose state matches and hides the rest, and the frame starts in the list
 * state. Callers reach the list through getPullToRefreshListView to set its adapter and refresh
 * listener.
 */
package com.telriza.testimm.bluetooth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telriza.testimm.bluetooth.AppConstants;

/**
 * Holds a PullRefreshListView and shows either it or an empty, error or loading page, as
 * showState asks with one of the AppConstants states.
 */
public class PullToRefreshFrameLayout extends FrameLayout {

    private PullRefreshListView mListView;
    private TextView mEmptyView;
    private TextView mErrorView;
    private ProgressBar mLoadingView;

    public PullToRefreshFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mListView = new PullRefreshListView(context);
        // Added first, so the pages added after it draw on top of it.
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEmptyView = centeredText(context, "暂无设备");
        mErrorView = centeredText(context, "加载失败");
        mLoadingView = new ProgressBar(context);
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts with the list shown and the other pages hidden.
        showState(AppConstants.LIST);
    }

    private TextView centeredText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public PullRefreshListView getPullToRefreshListView() {
        return mListView;
    }

    /**
     * LIST and ALLOW_PULL_IN_EMPTY_PAGE show the list, EMPTY, ERROR and LOADING their own page.
     */
    public void showState(int state) {
        // Both list states show the list; a state matching none of these constants hides all four
        // views.
        mListView.setVisibility(state == AppConstants.LIST || state == AppConstants.ALLOW_PULL_IN_EMPTY_PAGE
                ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(state == AppConstants.EMPTY ? View.VISIBLE : View.GONE);
        mErrorView.setVisibility(state == AppConstants.ERROR ? View.VISIBLE : View.GONE);
        mLoadingView.setVisibility(state == AppConstants.LOADING ? View.VISIBLE : View.GONE);
    }
}
