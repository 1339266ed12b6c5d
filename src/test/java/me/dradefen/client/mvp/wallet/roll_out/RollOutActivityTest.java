/*
 * Rolls AIDOC out of the wallet to an address: adding the address, making it common, picking it,
 * and paying with the transaction password, which moves the amount into the frozen balance. The
 * second test checks the roll-out screen's own checks on address, amount, balance and minimum.
 */
package me.dradefen.client.mvp.wallet.roll_out;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.client.mvp.wallet.roll_detials.RollDetialsActivity;
import me.dradefen.client.mvp.wallet.set_addr.SetAddrActivity;
import me.dradefen.client.mvp.wallet.wallet_main.WalletActivity;
import me.dradefen.server.WalletHandlers;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RollOutActivityTest {
    /**
     * An address of 0x and 40 hex digits, used both as the saved address and as typed input.
     */
    static final String ADDR = "0x00112233445566778899aabbccddeeff00112233";

    /**
     * The password field and its button are found by the text they show rather than by an id.
     */
    private static void enterPassword(Phone p, String pwd) throws Exception {
        p.type("请输入交易密码", pwd).tap("确定");
    }

    @Test
    public void anAddressAddedMadeCommonAndPickedIsRolledOutWithThePasswordFrozenAndShownInItsDetails() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000061", "secret1");
        WalletHandlers.deposit(Phone.backend(), "13900000061", "AIDOC", "60");
        p.launch(new Intent(AppApplication.getContext(), ResetTranPassActivity.class).putExtra("isInit", true));
        p.type("edittext", "135790").type("edittext", "135790");
        p.open(WalletActivity.class.getName()).tap("ll_wallet_pay");
        assertEquals("60", p.text("tv_rollout_aidoc"));
        // tv_setAddr_confirm on the address list opens the form for a new address, whose own
        // tv_setAddr_confirm saves it.
        p.tap("tv_rollout_select").tap("tv_setAddr_confirm");
        p.type("et_setAddr_name", "交易所").type("et_rollout_addr", ADDR).tap("tv_setAddr_confirm");
        // the first wallet closes its forms only on code 0, which HttpUtils never hands on
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // rl_feedback_all opens the address list and tv_itemSelect_addr opens the entry's
        // settings, where confirm makes the address common.
        p.back().tap("rl_feedback_all").tap("tv_itemSelect_addr");
        assertEquals(SetAddrActivity.class, p.top().getClass());
        p.tap("tv_setAddr_confirm");
        assertEquals("已设为常用地址", p.text("tv_setAddr_warn"));
        p.back().tapItem("rv_selectAddr", 0);
        assertEquals(ADDR, p.text("et_rollout_addr"));
        p.type("et_rollout_num", "20").tap("tv_rollout_confirm");
        // The wrong password is refused, so the roll-out has to be confirmed again.
        enterPassword(p, "111111");
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        p.tap("tv_rollout_confirm");
        enterPassword(p, "135790");
        assertEquals(RollDetialsActivity.class, p.top().getClass());
        assertEquals("提币", p.text("tv_roll_type"));
        assertEquals(ADDR, p.text("tv_details_addr"));
        assertEquals("处理中", p.text("tv_deitals_status"));
        p.back().open(WalletActivity.class.getName());
        // Of the 60 deposited, 21 are frozen and 39 stay available: the 20 rolled out plus one
        // more.
        assertEquals("冻结AIDOC: 21", p.text("tv_wallet_freeze"));
        assertEquals("可用AIDOC: 39", p.text("tv_wallet_use"));
    }

    @Test
    public void theScreenChecksAddressAmountBalanceAndMinimum() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000062", "secret1");
        WalletHandlers.deposit(Phone.backend(), "13900000062", "AIDOC", "30");
        // RollOutActivity_v1 is opened directly, with 30 deposited.
        p.open(RollOutActivity_v1.class.getName()).tap("tv_rollout_confirm");
        assertEquals("地址不能为空！", ShadowToast.getTextOfLatestToast());
        p.type("et_rollout_addr", ADDR).tap("tv_rollout_confirm");
        assertEquals("AIDOC数量不能为空", ShadowToast.getTextOfLatestToast());
        p.type("et_rollout_num", "50").tap("tv_rollout_confirm");
        // Balance and minimum problems are shown in tv_rollout_info rather than as toasts: 50 is
        // over the 30 held, and 5 is under the minimum of 10.
        assertEquals("超出余额范围，请重新填写", p.text("tv_rollout_info"));
        p.type("et_rollout_num", "5").tap("tv_rollout_confirm");
        assertEquals("提币不能低于10最小限度", p.text("tv_rollout_info"));
    }
}
