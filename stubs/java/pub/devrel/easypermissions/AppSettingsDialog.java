// Stand-in for EasyPermissions' AppSettingsDialog: a dialog that sends the user to this app's system settings page.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity activity;
    private final Fragment fragment;
    private final int themeResId;
    private final String title;
    private final String rationale;
    private final String positiveButton;
    private final String negativeButton;

    private AppSettingsDialog(Builder builder) {
        this.activity = builder.activity;
        this.fragment = builder.fragment;
        this.themeResId = builder.themeResId;
        this.title = builder.title;
        this.rationale = builder.rationale;
        this.positiveButton = builder.positiveButton;
        this.negativeButton = builder.negativeButton;
    }

    /**
     * This stub builds the AlertDialog on the host's context and shows it directly, whereas the
     * library's show() starts its own holder activity to present the dialog.
     */
    public void show() {
        Context context = fragment != null ? fragment.requireContext() : activity;
        AlertDialog.Builder dialog = themeResId > 0
                ? new AlertDialog.Builder(context, themeResId) : new AlertDialog.Builder(context);
        // A null title or rationale leaves the dialog without one here, while the library's
        // Builder falls back to its own default strings.
        dialog.setCancelable(false)
                .setTitle(title)
                .setMessage(rationale)
                .setPositiveButton(positiveButton != null ? positiveButton : context.getString(android.R.string.ok),
                        (d, which) -> openSettings(context))
                .setNegativeButton(negativeButton != null ? negativeButton : context.getString(android.R.string.cancel),
                        null)
                .show();
    }

    private void openSettings(Context context) {
        // This stub always uses DEFAULT_SETTINGS_REQ_CODE because its Builder has no request-code
        // setter, unlike the library's Builder.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (fragment != null) {
            fragment.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
        } else {
            activity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
        }
    }

    public static class Builder {

        private final Activity activity;
        private final Fragment fragment;
        private int themeResId;
        private String title;
        private String rationale;
        private String positiveButton;
        private String negativeButton;

        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Builder(Fragment fragment) {
            this.activity = fragment.getActivity();
            this.fragment = fragment;
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            this.positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            this.negativeButton = text;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
