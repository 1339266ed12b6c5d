/*
 * Shows an update dialog from one shared instance that remembers the last dialog through a weak
 * reference, so a second request is dropped while one is still on screen.
 */
package me.dradefen.client.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * 首页版本升级提示，同一时间只显示一个提示框
 */
public class VersionUpdateUtil {

    private static VersionUpdateUtil sInstance;
    private WeakReference<AlertDialog> mDialogRef;

    private VersionUpdateUtil() {
    }

    /**
     * The context argument is not used; every caller gets the same instance, created on first use.
     */
    public static synchronized VersionUpdateUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VersionUpdateUtil();
        }
        return sInstance;
    }

    public void showDownloadDialog(Activity activity, String downUrl, String version, String updateLog, boolean isMust) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog shown = mDialogRef != null ? mDialogRef.get() : null;
        // A dialog that is showing blocks a new one if it belongs to this activity or its window
        // is still attached, whichever activity owns it.
        if (shown != null && shown.isShowing() && (shown.getOwnerActivity() == activity
                || shown.getWindow().getDecorView().getWindowToken() != null)) {
            return;
        }
        String title = TextUtils.isEmpty(version) ? "发现新版本" : "发现新版本 V" + version;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(TextUtils.isEmpty(updateLog) ? "有新版本可以更新" : updateLog)
                .setCancelable(!isMust)
                .setPositiveButton("立即更新", (dialog, which) -> VersionUtil.openDownloadUrl(activity, downUrl));
        if (!isMust) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
        }
        AlertDialog dialog = builder.show();
        // Set after show so the owner check above can recognise a repeat call from the same
        // activity.
        dialog.setOwnerActivity(activity);
        mDialogRef = new WeakReference<>(dialog);
    }
}
