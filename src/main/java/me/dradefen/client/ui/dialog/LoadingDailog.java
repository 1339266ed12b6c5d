/*
 * The loading dialog: a spinner with a short message on a dark rounded panel, built in code and
 * shown over a dimmed screen while a request runs.
 */
package me.dradefen.client.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Every setting is applied by Builder.create; the layout matches InitViewDailog and differs only
 * in the fixed message text.
 */
public class LoadingDailog extends Dialog {

    public LoadingDailog(@NonNull Context context) {
        super(context);
    }

    /**
     * Collects only the two cancel flags; message is final, so every dialog built here shows the
     * same text.
     */
    public static class Builder {
        private final Context context;
        private final String message = "加载中...";
        /**
         * Both flags default to false, so without a setter call the dialog can't be dismissed by
         * back press or outside touch.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDailog create() {
            LoadingDailog dialog = new LoadingDailog(context);
            // Has to come before setContentView below, since Android refuses window feature
            // requests after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float density = context.getResources().getDisplayMetrics().density;
            // dp-to-pixel conversion: at density 2.0 the panel gets 40 px padding.
            int padding = (int) (20 * density);

            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER);
            panel.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(8 * density);
            panel.setBackground(background);

            panel.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            // The 10 dp top pad separates the text from the spinner above it.
            text.setPadding(0, (int) (10 * density), 0, 0);
            panel.addView(text);
            dialog.setContentView(panel);
            Window window = dialog.getWindow();
            // getWindow may return null, so the background change is guarded.
            if (window != null) {
                // A transparent window background lets the rounded panel's own corners show
                // instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
