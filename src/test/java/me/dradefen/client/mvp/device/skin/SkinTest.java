/*
 * Opens the skin-check screen and checks its title, that the ripple view wv is already running,
 * and the toast a tap on it gives.
 */
package me.dradefen.client.mvp.device.skin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SkinTest {

    @Test
    public void theSkinCheckRipplesAndAnswersATap() throws Exception {
        Phone phone = new Phone(System.out).signIn("13812200015", "secret1");
        phone.open("me.dradefen.client.mvp.device.skin.SkinActivity");
        assertEquals("皮肤AI检测", phone.text("text_title"));
        // isStarting is read right after the screen opens, with no tap, so the ripple runs from
        // the start.
        assertTrue(((me.dradefen.client.ui.custom.WhewView) phone.view("wv")).isStarting());
        phone.tap("wv");
        assertEquals("跳转页面", ShadowToast.getTextOfLatestToast());
    }
}
