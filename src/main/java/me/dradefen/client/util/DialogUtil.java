/*
 * Shows full-width AlertDialog instances from fixed layouts and wires their cancel and positive
 * text views by id. Each method shows the dialog first and then looks up and fills its views, so
 * each layout must contain those ids. A null listener is replaced by a default that dismisses the
 * dialog; in the Bluetooth dialog the default positive action also opens the system Bluetooth
 * settings.
 */
package me.dradefen.client.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;

import me.dradefen.client.R;
import me.dradefen.client.ui.dialog.common.AlertDialog;

public class DialogUtil {

    public static void showRpErroDialog(Context context){
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .fullWidth()
                .setContentView(R.layout.app_dialog_erro_dp)
                .show();
        dialog.setOnClickListener(R.id.tv_dialog_cancel, v -> dialog.dismiss());
        // Dismisses before opening the FeedbackAPI feedback screen; the two callbacks passed there
        // each return null.
        dialog.setOnClickListener(R.id.tv_dialog_positive, v -> {
            dialog.dismiss();
            FeedbackAPI.setBackIcon(R.drawable.icon_back);
            FeedbackAPI.openFeedbackActivity(() -> null, () -> null);
        });
    }

    /**
     * Message and both button labels come from the arguments; a caller's listener replaces the
     * default for its button outright.
     */
    public static void showBluthTouthDialog(Context context, String msg, String leftStr, String rightStr,
                                            View.OnClickListener leftListener,
                                            View.OnClickListener rightListener) {

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .fullWidth()
                .setContentView(R.layout.app_dialog_bluetooth_isclosed)
                .show();

        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        TextView tvCancel = dialog.findViewById(R.id.tv_dialog_cancel);
        TextView tvPositive = dialog.findViewById(R.id.tv_dialog_positive);
        tvMsg.setText(msg);
        tvCancel.setText(leftStr);
        tvPositive.setText(rightStr);

        if (leftListener == null) {
            dialog.setOnClickListener(R.id.tv_dialog_cancel, v -> dialog.dismiss());
        } else {
            dialog.setOnClickListener(R.id.tv_dialog_cancel, leftListener);
        }

        if (rightListener == null) {
            dialog.setOnClickListener(R.id.tv_dialog_positive, v -> {
                dialog.dismiss();

                Intent intent = new Intent();
                // NEW_TASK lets this start from a context that is not an activity; an exception
                // from a missing settings screen is printed and the tap does nothing more.
                intent.setAction("android.settings.BLUETOOTH_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            dialog.setOnClickListener(R.id.tv_dialog_positive, rightListener);
        }
    }

    /**
     * Same pattern as showBluthTouthDialog plus an EditText whose hint comes from inputHint; here
     * the default positive action only dismisses.
     */
    public static void showBluthTouthInputDialog(Context context, String msg, String inputHint, String leftStr, String rightStr,
                                            View.OnClickListener leftListener,
                                                 View.OnClickListener rightListener) {

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .fullWidth()
                .setContentView(R.layout.app_dialog_blue_input)
                .show();

        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        TextView tvCancel = dialog.findViewById(R.id.tv_dialog_cancel);
        TextView tvPositive = dialog.findViewById(R.id.tv_dialog_positive);
        EditText etDialog = dialog.findViewById(R.id.et_dialog_pass);
        etDialog.setHint(inputHint);
        tvMsg.setText(msg);
        tvCancel.setText(leftStr);
        tvPositive.setText(rightStr);

        if (leftListener == null) {
            dialog.setOnClickListener(R.id.tv_dialog_cancel, v -> dialog.dismiss());
        } else {
            dialog.setOnClickListener(R.id.tv_dialog_cancel, leftListener);
        }

        if (rightListener == null) {
            dialog.setOnClickListener(R.id.tv_dialog_positive, v -> dialog.dismiss());
        } else {
            dialog.setOnClickListener(R.id.tv_dialog_positive, rightListener);
        }
    }
}
