/*
 * Checks that the recharge screen, reached from a coin's detail, shows a deposit address made of
 * 0x and 40 lowercase hex digits, and that Phone.qr reads the very same string back from the QR
 * image.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_recharge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        // The address doubles as the failure message, so a mismatch shows the actual text.
        assertTrue(address, address.matches("0x[0-9a-f]{40}"));
        assertEquals(address, p.qr("ivQr"));
    }
}
