package me.dradefen.client.mvp.v2.activity.v2_invite_card;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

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

        Bitmap qr = ((BitmapDrawable) ((ImageView) phone.view("iv_qrcode")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(url, new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());

        phone.tap("btn_invite");
        assertEquals("保存图片成功！", ShadowToast.getTextOfLatestToast());
    }
}
