/*
 * Tests the settings screen, opened from the fourth tab of the main screen. Logging out clears the
 * stored token and returns to login. The mining switch, a CompoundButton, turns off only after a
 * confirm dialog, and only when the user has enough compute power. Each toggle is followed by
 * settle() so that the dialog exists before its positive button is tapped.
 */
package me.dradefen.client.mvp.v2.activity.v2_setting;

import android.content.Intent;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.util.UserUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static Phone settings(String mobile) throws Exception {
        Phone phone = new Phone(System.out).signIn(mobile, "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
        return phone.tab(3).tap("rl_mine_setting");
    }

    @Test
    public void showsTheAccountAndLogsOut() throws Exception {
        Phone phone = settings("13900000201");
        // The number is masked by keeping the first three and last four digits: 13900000201
        // becomes 139****0201.
        assertEquals("139****0201", phone.text("tv_phone_num"));
        // The exit tap opens a confirmation, and tv_ok is its accept button.
        phone.tap("tv_account_exit").tap("tv_ok");
        assertEquals(LoginActivityV2.class, phone.top().getClass());
        // After logout the token reads back as an empty string, not as the old value.
        assertEquals("", UserUtil.getToken());
    }

    @Test
    public void closingMiningCountsDownAndStaysClosed() throws Exception {
        Phone phone = settings("13900000202").tap("rl_mining_setting");
        CompoundButton mining = (CompoundButton) phone.view("btn_switch");
        assertTrue(mining.isChecked() && mining.isEnabled());
        // setChecked is called directly to imitate the user flipping the switch.
        mining.setChecked(false);
        phone.settle();
        phone.tap("tv_dialog_positive");
        // Once closed, the switch is disabled, so it cannot be switched straight back on.
        assertFalse(mining.isEnabled());
        // Only the hours and minutes of the countdown are fixed here; the seconds are left open,
        // and the full text is given as the failure message.
        assertTrue(phone.text("tv_lastTime"), phone.text("tv_lastTime").startsWith("自动开启倒计时:23:59:"));

        // A fresh lookup after reopening the screen still finds the switch off and disabled, so
        // the closed state outlives the screen.
        phone.back().tap("rl_mining_setting");
        mining = (CompoundButton) phone.view("btn_switch");
        assertFalse(mining.isChecked() || mining.isEnabled());
    }

    @Test
    public void closingMiningWithTooLittleComputePowerKeepsItOnAndSaysWhy() throws Exception {
        Phone phone = settings("13900000203");
        // In StartTest a newly signed-in user shows 10 compute power; taking 5 leaves 5, which is
        // below the 10 the refusal toast says closing costs.
        Phone.backend().addComputePower("13900000203", -5);
        phone.tap("rl_mining_setting");
        CompoundButton mining = (CompoundButton) phone.view("btn_switch");
        mining.setChecked(false);
        phone.settle();
        phone.tap("tv_dialog_positive");
        // On refusal the switch is put back on and stays enabled.
        assertTrue(mining.isChecked() && mining.isEnabled());
        assertEquals("算力不足，关闭采矿需消耗10算力", ShadowToast.getTextOfLatestToast());
    }
}
