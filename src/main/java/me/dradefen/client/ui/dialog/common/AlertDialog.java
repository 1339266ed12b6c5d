/*
 * Builder gathers the content source, the width, bottom and cancel flags, then create hands itself
 * to the private constructor. The constructor sets the content and adjusts the window's layout
 * attributes. Afterwards getView finds child views by id and caches them, and setText and
 * setOnClickListener both go through it.
 */
package me.dradefen.client.ui.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 自定义布局的通用对话框。Builder 指定布局、是否充满宽度、是否从底部弹出；
 * 对话框上可按 id 取控件、设文字、设点击事件。
 */
public class AlertDialog extends Dialog {

    private final View mContentView;
    /**
     * Only views that were found are cached; an id that isn't found is searched again on each
     * call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    private AlertDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A supplied View wins over layoutId, so one of the two setContentView calls is needed
        // before create.
        mContentView = builder.contentView != null ? builder.contentView
                : LayoutInflater.from(builder.context).inflate(builder.layoutId, null);
        setContentView(mContentView);
        setCancelable(builder.cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is changed only for fullWidth; otherwise the theme's default width stays,
            // while height always wraps its content.
            if (builder.fullWidth) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            if (builder.fromBottom) {
                params.gravity = Gravity.BOTTOM;
            }
            // Changes to the params take effect only when written back here.
            window.setAttributes(params);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mContentView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        // The cast is unchecked, so asking for the wrong view type throws ClassCastException where
        // the result is assigned, e.g. setText on an id that isn't a TextView.
        return (T) view;
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        // An id not found in the layout is ignored.
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static class Builder {

        private final Context context;
        private int layoutId;
        private View contentView;
        private boolean fullWidth = false;
        private boolean fromBottom = false;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            // Clearing the view makes the last of the two setContentView calls win, since a view
            // set after a layout id also takes precedence.
            this.contentView = null;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        /**
         * 宽度充满屏幕
         */
        public Builder fullWidth() {
            // No builder method sets this back to false.
            this.fullWidth = true;
            return this;
        }

        /**
         * 从底部弹出
         */
        public Builder fromBottom(boolean fromBottom) {
            this.fromBottom = fromBottom;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(this);
        }

        /**
         * Creates and shows in one step, returning the dialog so text and listeners can still be
         * set afterwards.
         */
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
