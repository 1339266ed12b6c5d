/*
 * Shows a full-width update dialog with the version name and description joined by a space. Back
 * presses and outside taps are ignored, so clicking tv_dismiss is the only exit.
 */
package me.dradefen.client.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import me.dradefen.client.R;

public class VersionDialog extends Dialog {
    public interface OnDissmissListener{
        public void onDismiss();
    }
    public VersionDialog(@NonNull Context context, String versionName, String versionDesc, OnDissmissListener onDissmissListener) {
        super(context, R.style.dialog);
        setContentView(R.layout.app_v2_dialog_update);
        TextView tvDesc=findViewById(R.id.tv_desc);
        tvDesc.setText(versionName+" "+versionDesc);
        Window window= getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The click finishes the hosting activity and then notifies the listener. The context must
        // be an AppCompatActivity, or the cast throws.
        findViewById(R.id.tv_dismiss).setOnClickListener(view->{
            ((AppCompatActivity)context).finish();
            onDissmissListener.onDismiss();
        });
    }
}
