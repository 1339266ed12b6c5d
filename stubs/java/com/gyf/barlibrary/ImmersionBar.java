/*
 * Stand-in for ImmersionBar (com.gyf.barlibrary, not served here): collects the chained settings
 * and init() applies what the platform window offers (status bar colour and alpha, dark status-bar
 * text, full screen, soft-input mode); the layout helpers (titleBar, statusBarView) are no-ops.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private Activity mActivity;
    private Integer mStatusBarColor;
    private Integer mTransformColor;
    private float mAlpha = 0f;
    private boolean mDarkFont;
    private boolean mFullScreen;
    private boolean mFitsSystemWindows;
    private Integer mKeyboardMode;
    private boolean mKeyboardEnable;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarColor(int colorRes) {
        if (mActivity != null) {
            mStatusBarColor = ContextCompat.getColor(mActivity, colorRes);
        }
        return this;
    }

    public ImmersionBar statusBarColorTransform(String color) {
        try {
            mTransformColor = Color.parseColor(color);
        } catch (RuntimeException e) {
            mTransformColor = null;
        }
        return this;
    }

    public ImmersionBar barAlpha(float alpha) {
        mAlpha = alpha;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        mStatusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentBar() {
        // This stub makes only the status bar transparent, whereas the library's transparentBar
        // makes both the status bar and the navigation bar transparent.
        return transparentStatusBar();
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        mDarkFont = darkFont;
        // The alpha is ignored here, whereas the library applies it to the status bar colour on
        // devices that cannot show dark status-bar text.
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean enable) {
        // This does nothing in the stub, whereas the library uses it to switch its handling of the
        // navigation bar on or off.
        return this;
    }

    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        return this;
    }

    public ImmersionBar keyboardMode(int softInputMode) {
        mKeyboardMode = softInputMode;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        return this;
    }

    public ImmersionBar statusBarView(int viewId) {
        return this;
    }

    public void init() {
        if (mActivity == null || mActivity.getWindow() == null) {
            return;
        }
        Window window = mActivity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            Integer color = mTransformColor != null ? Integer.valueOf(blend(mStatusBarColor, mTransformColor, mAlpha)) : mStatusBarColor;
            if (color != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= 23) {
            if (mDarkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        if (mFullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
        if (mKeyboardMode != null) {
            window.setSoftInputMode(mKeyboardMode);
        } else if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (mFitsSystemWindows) {
            View content = window.findViewById(android.R.id.content);
            if (content instanceof android.view.ViewGroup && ((android.view.ViewGroup) content).getChildCount() > 0) {
                ((android.view.ViewGroup) content).getChildAt(0).setFitsSystemWindows(true);
            }
        }
    }

    public void destroy() {
        mActivity = null;
    }

    /**
     * The base colour mixed with the target colour by alpha (0 keeps the base, 1 gives the target).
     */
    private static int blend(Integer base, int target, float alpha) {
        int from = base == null ? Color.TRANSPARENT : base;
        float a = Math.max(0f, Math.min(1f, alpha));
        int r = (int) (Color.red(from) + (Color.red(target) - Color.red(from)) * a);
        int g = (int) (Color.green(from) + (Color.green(target) - Color.green(from)) * a);
        int b = (int) (Color.blue(from) + (Color.blue(target) - Color.blue(from)) * a);
        int alp = (int) (Color.alpha(from) + (Color.alpha(target) - Color.alpha(from)) * a);
        return Color.argb(alp, r, g, b);
    }
}
