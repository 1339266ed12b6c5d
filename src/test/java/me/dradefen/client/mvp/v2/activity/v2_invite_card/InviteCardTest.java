/*
 * Opens the invite card, checks that its link ends with an invite_code parameter holding the
 * user's code and that the QR image decodes to that same link, then saves the card as a picture.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite_card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteCardTest {

    @Test
    public void theCardsQrCodeCarriesMyInviteLinkAndTheCardSavesAsAPicture() throws Exception {
        Phone phone = new Phone(System.out).signIn("13900001201", "secret1").open(InviteCardActivity.class.getName());
        String url = phone.text("tv_invite_url");
        assertTrue(url.endsWith("invite_code=" + phone.text("tv_invite_code")));

        assertEquals(url, phone.qr("iv_qrcode"));

        phone.tap("btn_invite");
        assertEquals("保存图片成功！", ShadowToast.getTextOfLatestToast());
    }
}
