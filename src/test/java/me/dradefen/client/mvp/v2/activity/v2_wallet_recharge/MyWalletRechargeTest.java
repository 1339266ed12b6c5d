package me.dradefen.client.mvp.v2.activity.v2_wallet_recharge;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import me.dradefen.client.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyWalletRechargeTest {

    @Test
    public void theCoinsRechargeShowsTheDepositAddressAsTextAndQrCode() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000041", "secret1");
        p.open("me.dradefen.client.mvp.v2.activity.v2_wallet_detail.MyWalletDetailActivity").tap("rl_coin_recharge");
        String address = p.text("tv_address");
        assertTrue(address, address.matches("0x[0-9a-f]{40}"));
        Bitmap qr = ((BitmapDrawable) ((ImageView) p.view("ivQr")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(address, new MultiFormatReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }
}
