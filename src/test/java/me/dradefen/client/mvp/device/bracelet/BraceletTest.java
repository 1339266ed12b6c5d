/*
 * Opens the app from its splash screen and goes from tab 1 to the bracelet screen with no bracelet
 * bound. It checks the empty state and that flNoBracet starts the search.
 */
package me.dradefen.client.mvp.device.bracelet;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BraceletTest {

    @Test
    public void withNoBraceletBoundTheBraceletScreenOffersTheSearch() throws Exception {
        Phone phone = new Phone(System.out).signIn("13812200001", "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
        phone.tab(1).tap("ll_bracelet");
        assertEquals(BraceletMainActivity.class, phone.top().getClass());
        // While nothing is bound, the screen shows zero steps and no manage entry.
        assertEquals("0", phone.text("tvStep"));
        assertEquals(View.GONE, phone.top().findViewById(me.dradefen.client.R.id.tvDeviceManage).getVisibility());
        // The screen is kept before the click, since the started intent is read from the screen
        // that started it, not from whatever is on top afterwards.
        android.app.Activity main = phone.top();
        phone.view("flNoBracet").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BraceletSearchActivity.class.getName(), next.getComponent().getClassName());
    }
}
