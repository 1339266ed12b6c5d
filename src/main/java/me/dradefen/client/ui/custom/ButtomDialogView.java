/*
 * Shows a given view as a title-less dialog anchored to the bottom and stretched to full width;
 * the constructor flags decide whether back presses and outside taps close it.
 */
package me.dradefen.client.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从底部弹出、宽度充满屏幕的对话框
 */
public class ButtomDialogView extends Dialog {

    private final View mContentView;
    private final boolean mIsCancelable;
    private final boolean mIsBackCancelable;

    /**
     * @param isCancelable     点击外部是否关闭
     * @param isBackCancelable 返回键是否关闭
     */
    public ButtomDialogView(Context context, View contentView, boolean isCancelable, boolean isBackCancelable) {
        super(context);
        mContentView = contentView;
        mIsCancelable = isCancelable;
        mIsBackCancelable = isBackCancelable;
        // Window features must be requested before content is set, so this is done in the
        // constructor rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A view that already has a parent is not set, since adding it again would throw; the
        // dialog then shows without it.
        if (mContentView.getParent() == null) {
            setContentView(mContentView);
        }
        setCancelable(mIsBackCancelable);
        setCanceledOnTouchOutside(mIsCancelable);
        Window window = getWindow();
        if (window != null) {
            // A transparent background replaces the default window background, so only the content
            // view's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // The window is full width, with its height wrapping the content, and placed at the
            // bottom edge.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
