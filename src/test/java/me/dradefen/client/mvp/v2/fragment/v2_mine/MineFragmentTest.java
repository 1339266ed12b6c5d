/*
 * Checks the mine tab of a signed-in user: the profile read from the server, the nickname dialog
 * and its limits, and an avatar picked from the album. mineTab signs in, launches the splash
 * activity and switches to tab 3. nickname types into the dialog's text field, which find locates,
 * and presses the positive button.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import me.dradefen.client.Phone;
import me.dradefen.client.util.UserUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static Phone mineTab(String mobile) throws Exception {
        Phone phone = new Phone(System.out).signIn(mobile, "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
        return phone.tab(3);
    }

    /**
     * The nickname dialog is the latest dialog shown. Its first EditText gets the text before
     * button1 is pressed, so the value is checked on confirm.
     */
    private static Phone nickname(Phone phone, String text) {
        phone.tap("tv_mine_nickname");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find((ViewGroup) dialog.getWindow().getDecorView()).setText(text);
        return phone.tap("button1");
    }

    /**
     * Searches the view tree depth first for the first EditText and returns null when the tree has
     * none.
     */
    private static EditText find(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            EditText e = v instanceof EditText ? (EditText) v : v instanceof ViewGroup ? find((ViewGroup) v) : null;
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void showsTheUserFromTheServerAndChangesNicknameAndAvatar() throws Exception {
        Phone phone = mineTab("13900000101");
        // A new account gets the default nickname made from the last four digits of its number,
        // and zero for both token counts.
        assertEquals("用户0101", phone.text("tv_mine_nickname"));
        assertEquals("13900000101", phone.text("tv_mine_phone"));
        assertEquals("0", phone.text("tv_mine_aidx"));
        assertEquals("0", phone.text("tv_mine_aidh"));

        nickname(phone, "跑步达人");
        assertEquals("跑步达人", phone.text("tv_mine_nickname"));

        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The file goes through the album pick, and the toast confirms that the avatar was
        // updated.
        phone.tap("iv_mine_avatar").album(picture);
        assertEquals("头像已更新", ShadowToast.getTextOfLatestToast());

        // What the server holds comes back on the next visit of the tab.
        UserUtil.saveUser(null);
        phone = mineTab("13900000101");
        assertEquals("跑步达人", phone.text("tv_mine_nickname"));
        // The stored avatar is now a server file path, recognised by its /files/u part.
        assertTrue(UserUtil.getAvatar(), UserUtil.getAvatar().contains("/files/u"));
    }

    @Test
    public void anEmptyOrTooLongNicknameIsRefused() throws Exception {
        Phone phone = mineTab("13900000102");
        // A nickname of only spaces counts as empty, so the input is trimmed before the check.
        nickname(phone, "  ");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // Seventeen characters exceed the 16 allowed. After both refusals the default nickname is
        // still shown.
        nickname(phone, "一二三四五六七八九十一二三四五六七");
        assertEquals("昵称最多16个字", ShadowToast.getTextOfLatestToast());
        assertEquals("用户0102", phone.text("tv_mine_nickname"));
    }
}
