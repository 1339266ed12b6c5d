/*
 * Hooks a global-layout listener onto the first child of the activity's content frame, so it must
 * run after setContentView; with no child it does nothing. The listener holds the only reference
 * that keeps the instance alive.
 */
package me.dradefen.client.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式状态栏下 adjustResize 无效时，软键盘弹出后手动把内容区高度缩到可见区域，避免输入框被遮挡
 */
public class SoftHideKeyBoardUtil {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;
    private int mContentHeight;
    private boolean mIsFirst = true;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        if (mChildOfContent == null) {
            mLayoutParams = null;
            return;
        }
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mIsFirst) {
                // The height at the first layout, before any keyboard shows, is the one restored
                // later.
                mContentHeight = mChildOfContent.getHeight();
                mIsFirst = false;
            }
            possiblyResizeChildOfContent();
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // mUsableHeightPrevious starts at 0, so the first layout always sets a height.
        if (usableHeightNow != mUsableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap above a quarter of the root height is taken as the keyboard. Example: with
            // root 2000 and a visible frame from top 80 to bottom 1100, usable height is 1020 and
            // the gap is 980 > 500, so height = 2000 - 980 + 80 = 1100, the frame's bottom.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                mLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarOffset();
            } else {
                mLayoutParams.height = mContentHeight > 0 ? mContentHeight : FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private int statusBarOffset() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.top;
    }
}
