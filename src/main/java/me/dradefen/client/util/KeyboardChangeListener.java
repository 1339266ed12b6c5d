/*
 * Reports whether the soft keyboard looks open. On every layout pass of a root view it checks how
 * far the window's visible frame falls short of the root view's height. The constructor registers
 * the listener at once, so setKeyBoardListener must be called before the first layout pass because
 * the callback is used without a null check. destroy unregisters it.
 */
package me.dradefen.client.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘输入法显示情况
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "ListenerHandler";
    private View mContentView;
    private final View mRootView;
    private int mOriginHeight;
    private int mPreHeight;
    private KeyBoardListener mKeyBoardListen;

    public KeyboardChangeListener(View activityRootView) {
        this.mRootView = activityRootView;
        this.mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        //获取当前界面可视部分
        mRootView.getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight = mRootView.getRootView().getHeight();

        int heightDifference = screenHeight - r.bottom;

        // The 200 threshold is in raw pixels: with a 1920 px root view and a visible bottom of
        // 1100, the difference of 820 reports shown. The report fires on every layout pass, not
        // only when the state changes.
        if (heightDifference > 200) {
            mKeyBoardListen.keyboardShow(true);
        } else {
            mKeyBoardListen.keyboardShow(false);
        }

    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListen) {
        this.mKeyBoardListen = keyBoardListen;
    }

    public interface KeyBoardListener {
        void keyboardShow(boolean isShow);
    }


    /**
     * 记得注销监听
     */
    public void destroy() {
        if (mRootView != null) {
            this.mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

}
