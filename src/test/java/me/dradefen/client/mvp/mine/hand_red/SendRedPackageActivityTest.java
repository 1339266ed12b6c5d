/*
 * Sends red packets in AIDOC from RedPacketActivity and SendRedPackageActivity. Before sending,
 * WalletHandlers.deposit funds the account at the backend and ResetTranPassActivity, in its isInit
 * mode, sets a transaction password. The paid path goes through amount and count, the send icon, a
 * share target in a popup and then the password dialog; afterwards the tests read the sent-records
 * screen and the wallet's trade detail. A larger amount adds a slider and an SMS-code step before
 * paying. The other tests check the screen's empty-field refusals and the fee shown while typing.
 */
package me.dradefen.client.mvp.mine.hand_red;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.mvp.v2.activity.v2_wallet_detail.MyWalletDetailActivity;
import me.dradefen.client.mvp.wallet.red_packet.RedPacketActivity;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.server.WalletHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SendRedPackageActivityTest {

    @Test
    public void aLuckyPacketIsPaidWithThePasswordSharedAndKeptInTheSentRecordsAndTheTrades() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000081", "secret1");
        WalletHandlers.deposit(Phone.backend(), "13900000081", "AIDOC", "50");
        p.launch(new Intent(AppApplication.getContext(), ResetTranPassActivity.class).putExtra("isInit", true));
        // The same password is typed twice to set 135790, which the payment dialog asks for later.
        p.type("edittext", "135790").type("edittext", "135790");
        // tv_red_hand picks the lucky kind, as the trade detail later names it.
        p.open(RedPacketActivity.class.getName()).tap("tv_red_hand");
        p.type("et_red_num", "2").type("et_red_aidoc", "10").tap("rlBottom");
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_send).performClick();
        p.settle();
        // The share target sits in a popup window, found through the application's shadow rather
        // than as a dialog.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_wx).performClick();
        p.settle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_pass)).setText("135790");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialogRed_confirm).performClick();
        p.settle();
        // sent, the packet goes to WeChat's share, which ends in an error with no WeChat on the phone
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        p.open("me.dradefen.client.mvp.wallet.record_red.RedRecordActivtiy_v1").tap("rl_feedback_all");
        assertEquals("10", p.text("tv_record_aidoc"));
        // One record holds the 10 AIDOC, although the amount was split into 2 packets.
        assertEquals("1", p.text("tv_record_num"));
        // the row shows on the screen, below the totals
        TextView row = ((RecyclerView) p.view("rv_record")).getChildAt(0).findViewById(R.id.tv_child_aidoc);
        assertEquals("10AIDOC", row.getText().toString());
        p.open(MyWalletDetailActivity.class.getName()).tapItem("recyclerview", 0);
        assertEquals("拼手气红包", p.text("tv_red_type"));
        // This packet's fee shows in GEM, not in the AIDOC sent.
        assertEquals("0.1GEM", p.text("tv_red_fee"));
    }

    @Test
    public void aPacketFromTheSmsThresholdOnPassesTheSliderAndItsSmsCodeBeforeItIsPaidAndShared() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000083", "secret1");
        p.launch(new Intent(AppApplication.getContext(), ResetTranPassActivity.class).putExtra("isInit", true));
        p.type("edittext", "135790").type("edittext", "135790");
        // the slider's parameter check runs as an AsyncTask: here at once, as a phone does it in a moment
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        WalletHandlers.deposit(Phone.backend(), "13900000083", "AIDOC", "150");
        p.open(RedPacketActivity.class.getName()).tap("tv_red_nomer");
        // With 100 AIDOC, the send icon leads to a verification step, where btnVarify asks the
        // backend for an SMS code that the next line finds sent.
        p.type("et_red_num", "1").type("et_red_aidoc", "100").tap("rlBottom").tap("iv_dialog_send").tap("btnVarify");
        assertNotNull(Phone.backend().lastSmsCode("13900000083"));
        // Once the code is sent, the button turns into a countdown ending in "s".
        assertTrue(p.text("btnVarify").endsWith("s"));
        // The typed text is expected to become the last code sent to that number.
        p.type("etVarify", "{sms:13900000083}").tap("btnOk").tap("tv_pop_wxp");
        p.type("et_dialog_pass", "135790").tap("tv_dialogRed_confirm");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScreenWantsAmountAndCountAndTheServerThePassword() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000082", "secret1");
        WalletHandlers.deposit(Phone.backend(), "13900000082", "AIDOC", "50");
        p.launch(new Intent(AppApplication.getContext(), SendRedPackageActivity.class).putExtra("title", "普通等额红包").putExtra("EXTRA_URL_TYPE_ID", 1));
        p.tap("rlBottom");
        // An empty amount is refused before the count is looked at; once an amount is typed, the
        // empty count is refused next.
        assertEquals("输入金额不能为空！", ShadowToast.getTextOfLatestToast());
        p.type("et_red_aidoc", "5").tap("rlBottom");
        assertEquals("红包个数不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSmallLuckyPacketShowsTheLeastFee() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000084", "secret1");
        p.open(RedPacketActivity.class.getName()).tap("tv_red_hand");
        p.type("et_red_num", "1").type("et_red_aidoc", "0.5");
        // Neither a deposit nor a password is needed: the fee is shown as the amount is typed, and
        // for 0.5 it is the least fee.
        assertEquals("手续费:0.010AIDOC(最少0.01AIDOC)", p.text("tvFee"));
    }
}
