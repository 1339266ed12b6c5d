/*
 * Drives the app from its launcher entry, the splash screen, and checks where it ends up. With a
 * user signed in through Phone, it lands on MainActivityV2, and three of its tabs show that user's
 * compute power, step target and balance. With a token that no sign-in in this test produced, it
 * lands on the login screen instead. Each test builds its own Phone and reads views by their id
 * names.
 */
package me.dradefen.client.mvp.v2.activity.v2_main;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity;
import me.dradefen.client.util.UserUtil;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent launcher() {
        // This is the explicit component a launcher would start, so the app takes the same path as
        // a cold start.
        return new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client", SplashActivity.class.getName());
    }

    @Test
    public void splashForwardsToTheMainScreenWhoseTabsShowTheUsersData() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800000001", "secret1");
        phone.launch(launcher());
        assertEquals(MainActivityV2.class, phone.top().getClass());
        assertEquals("10", phone.text("tv_computing_power"));
        phone.tab(1);
        assertEquals("8000步", phone.text("tv_target"));
        phone.tab(3);
        assertEquals("余额：0", phone.text("tv_mine_balance"));
    }

    @Test
    public void aStaleTokenSendsTheUserToTheLoginScreen() throws Exception {
        Phone.backend();
        // The token is stored directly, bypassing sign-in, so the splash screen has to deal with a
        // token that the backend never issued.
        UserUtil.setToken("stale-token");
        Phone phone = new Phone(System.out).launch(launcher());
        assertEquals(LoginActivityV2.class, phone.top().getClass());
    }
}
