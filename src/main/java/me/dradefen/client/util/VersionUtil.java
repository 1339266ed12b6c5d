/*
 * Reads the installed version name and offers an upgrade through a plain dialog whose confirm
 * button opens the download address in whatever app handles it.
 */
package me.dradefen.client.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * 版本号与升级提示
 */
public class VersionUtil {

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string stands for an unknown version when the package lookup fails.
            return "";
        }
    }

    /**
     * 升级提示框，确定后用浏览器打开下载地址；强制升级时不能取消
     */
    public static void showDownloadDialog(Activity activity, String downUrl, String info, boolean isMust) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(TextUtils.isEmpty(info) ? "有新版本可以更新" : info)
                .setCancelable(!isMust)
                .setPositiveButton("立即更新", (dialog, which) -> openDownloadUrl(activity, downUrl));
        // A forced upgrade gets no dismiss button and cannot be cancelled with back or an outside
        // tap.
        if (!isMust) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    /**
     * Package-private so VersionUpdateUtil can reuse it; an empty address does nothing, and a
     * device with no app to view the link only logs the exception.
     */
    static void openDownloadUrl(Activity activity, String downUrl) {
        if (TextUtils.isEmpty(downUrl)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downUrl)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
