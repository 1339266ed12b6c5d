package me.dradefen.client.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * 首页版本升级提示，同一时间只显示一个提示框
 */
public class VersionUpdateUtil {

    private static VersionUpdateUtil sInstance;
    private AlertDialog mDialog;

    private VersionUpdateUtil() {
    }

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
        if (mDialog != null && mDialog.isShowing()) {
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
        mDialog = builder.show();
    }
}
