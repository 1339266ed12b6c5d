/*
 * Reaches the versions screen from the mine tab after a start from splash, and compares the
 * installed version name, as Robolectric's package manager reports it, with the versions the
 * backend lists. At 1.0.0 the app is current. Set to 0.9.5, it offers an update whose confirmation
 * starts a view intent for the APK's link.
 */
package me.dradefen.client.mvp.mine.version;

import android.content.Intent;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import me.dradefen.client.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    private static Phone versions(String mobile) throws Exception {
        Phone phone = new Phone(System.out).signIn(mobile, "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
        return phone.tab(3).tap("rl_mine_version");
    }

    @Test
    public void listsTheVersionsAndSaysTheAppIsCurrent() throws Exception {
        Phone phone = versions("13900000301");
        assertEquals("当前版本V1.0.0", phone.text("tv_version"));
        RecyclerView list = (RecyclerView) phone.view("rv_list");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("V1.0.0", ((TextView) list.getChildAt(0).findViewById(me.dradefen.client.R.id.tvVersionName)).getText().toString());
        assertEquals("已是最新版本", phone.text("btnUpdate"));
    }

    @Test
    public void anOlderAppIsOfferedTheDownload() throws Exception {
        // The version name is changed before versions() launches the app, so the screens read
        // 0.9.5 from the start.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("me.dradefen.client").versionName = "0.9.5";
        Phone phone = versions("13900000302");
        assertEquals("去更新", phone.text("btnUpdate"));
        // The screen is kept before the tap, since the started intent is read from this screen.
        android.app.Activity screen = phone.top();
        phone.tap("btnUpdate");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog's click queued on the main looper before the intent is looked
        // for.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent download = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The link ends with the backend's version, 1.0.0; if the check fails, its message carries
        // the whole link.
        assertTrue(download.getDataString(), download.getDataString().endsWith("/files/app-1.0.0.apk"));
    }
}
