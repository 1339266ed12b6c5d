/*
 * Signs a user in, opens ShareActivity and taps its share button, then expects that activity still
 * on top and the button still labelled 分享, so the tap starts no other screen.
 */
package me.dradefen.client.mvp.share;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.dradefen.client.Phone;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void shareWithoutWeChatStaysOnTheScreen() throws Exception {
        Phone phone = new Phone(System.out).signIn("13900000601", "secret1").open(ShareActivity.class.getName());
        phone.tap("bt_share");
        assertEquals(ShareActivity.class, phone.top().getClass());
        assertEquals("分享", phone.text("bt_share"));
    }
}
