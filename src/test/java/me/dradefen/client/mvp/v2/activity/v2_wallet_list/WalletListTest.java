/*
 * Walks the wallet from the main screen's fourth tab. The first wallet tap asks for a payment
 * password, entered twice. After that the same tap opens the coin list. From there, a coin's
 * detail shows its balance, freeze and trades, a trade opens its detail, and the forward button
 * opens the freeze list. The second test uses the list's own forward button to reset the payment
 * password, and checks that a mismatch is reported in a dialog, not a toast.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_list;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.R;
import me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity;
import me.dradefen.client.mvp.v2.activity.v2_wallet_freeze.WalletFreezeListActivity;
import me.dradefen.client.mvp.v2.activity.v2_wallet_trade_detail.TradeDetailActivity;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.server.WalletHandlers;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WalletListTest {

    @Test
    public void theMineTabSetsThePasswordThenListsCoinsWhoseDetailShowsTradesAndFreezes() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000011", "secret1");
        // The deposit is made before launch so that the list and detail already show 120.
        WalletHandlers.deposit(Phone.backend(), "13900000011", "AIDOC", "120");
        p.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client", SplashActivity.class.getName()));
        p.tab(3).tap("rl_mine_wallet");
        // With no payment password set yet, the wallet entry redirects to the password screen.
        assertEquals(ResetTranPassActivity.class, p.top().getClass());
        // Two entries into the same field act as the entry and its confirmation.
        p.type("edittext", "135790").type("edittext", "135790");
        p.tap("rl_mine_wallet");
        assertEquals(WalletListActivity.class, p.top().getClass());
        assertEquals("120", p.text("tv_num"));
        p.tapItem("rv_list", 0);
        assertEquals("120", p.text("tv_balance"));
        // A deposit alone freezes nothing.
        assertEquals("冻结金额：0", p.text("tv_freeze"));
        assertEquals("充值", p.text("tv_transfer_title"));
        // The first row is the deposit, so its detail shows the recharge type.
        p.tapItem("recyclerview", 0);
        assertEquals(TradeDetailActivity.class, p.top().getClass());
        assertEquals("充值", p.text("tv_roll_type"));
        // On the coin detail, button_forward opens the freeze list; on the list screen the same id
        // opens the password reset.
        p.back().tap("button_forward");
        assertEquals(WalletFreezeListActivity.class, p.top().getClass());
    }

    @Test
    public void theListsResetPasswordWantsTwoEqualEntriesAndResetsItForTheSignedInUser() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000012", "secret1");
        p.open(WalletListActivity.class.getName()).tap("button_forward");
        p.type("edittext", "246810").type("edittext", "246811");
        // A mismatch is shown in a dialog, which is why dialogText is used here instead of
        // ShadowToast.
        assertEquals("两次输入不一致，请重新输入", dialogText());
        // One more entry, equal to the first, completes the reset, so the first entry is kept
        // after the mismatch.
        p.type("edittext", "246810");
        assertEquals("支付密码已重置", ShadowToast.getTextOfLatestToast());
        assertEquals(WalletListActivity.class, p.top().getClass());
    }

    private static String dialogText() {
        // Reads the info text of the most recently shown dialog; it fails if no dialog has been
        // shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_info)).getText().toString();
    }
}
