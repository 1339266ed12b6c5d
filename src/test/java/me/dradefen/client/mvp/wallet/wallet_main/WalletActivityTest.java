/*
 * Checks the wallet page after one deposit: the balances, the deposit as the first trade, the
 * receive page's address and its QR code, the history, the frozen details and the roll-out screen.
 * Each detail screen is closed with back so that the next tap lands on the wallet again.
 */
package me.dradefen.client.mvp.wallet.wallet_main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.wallet.frezen.FrezenDetialsActivity;
import me.dradefen.client.mvp.wallet.his_record.HisRecordActivity;
import me.dradefen.client.mvp.wallet.roll_detials.RollDetialsActivity;
import me.dradefen.client.mvp.wallet.roll_out.RollOutActivity_v1;
import me.dradefen.client.mvp.wallet.wallet_get.WalletGetActivity;
import me.dradefen.server.WalletHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void theWalletShowsBalancesAndTradesWhoseDetailsHistoryAndFreezesOpenFromIt() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000051", "secret1");
        WalletHandlers.deposit(Phone.backend(), "13900000051", "AIDOC", "60");
        p.open(WalletActivity.class.getName());
        assertEquals("60", p.text("tv_wallet_all"));
        assertEquals("可用AIDOC: 60", p.text("tv_wallet_use"));
        assertEquals("冻结AIDOC: 0", p.text("tv_wallet_freeze"));
        // The first trade row is the deposit, shown as a top-up in its details.
        p.tapItem("rv_wallet_content", 0);
        assertEquals(RollDetialsActivity.class, p.top().getClass());
        assertEquals("充值", p.text("tv_roll_type"));
        p.back().tap("ll_wallet_get");
        assertEquals(WalletGetActivity.class, p.top().getClass());
        String address = p.text("tv_get_content");
        // The receive address is 0x and 40 lowercase hex digits, and the QR code read from
        // iv_get_scan holds the same text.
        assertTrue(address, address.matches("0x[0-9a-f]{40}"));
        assertEquals(address, p.qr("iv_get_scan"));
        // its history link is hidden (showForwardView(.., false)): the start's open step reaches it
        p.open(HisRecordActivity.class.getName());
        assertEquals("60AIDOC", p.text("tv_itemHis_aidoc"));
        p.tapItem("rv_his_record", 0);
        assertEquals(RollDetialsActivity.class, p.top().getClass());
        assertEquals("充值", p.text("tv_roll_type"));
        // Three backs close the details, the history and the receive page, which returns to the
        // wallet.
        p.back().back().back().tap("tv_wallet_freeze");
        assertEquals(FrezenDetialsActivity.class, p.top().getClass());
        p.back().tap("ll_wallet_pay");
        // The pay entry on the wallet opens the roll-out screen.
        assertEquals(RollOutActivity_v1.class, p.top().getClass());
    }
}
